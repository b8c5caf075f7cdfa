/*
 * Adapts a Kotlin one-argument function to an ActivityResultCallback. Each activity result goes to
 * one of two static helpers, chosen by an integer fixed at construction, together with the stored
 * function.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final Function1 callback;
    public final int kind;

    public ActivityResultDispatcher(int i, Function1 function) {
        this.kind = i;
        this.callback = function;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 picks the first helper. Every other value, such as 1 or -1, falls to the second.
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a(this.callback, obj);
                return;
            default:
                ActivityResultCallerKt.b(this.callback, obj);
                return;
        }
    }
}
