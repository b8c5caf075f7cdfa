/*
 * Implements a coroutine DisposableHandle whose dispose forwards two stored objects to one of two
 * static helpers, chosen by a kind code. Kind 0 passes a HandlerContext and a Runnable. Any other
 * kind passes a String and a Function1 to the file observer's companion helper.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableDispatcher implements DisposableHandle {
    public final int kind;

    public final Object first;
    public final Object second;

    public DisposableDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                HandlerContext.a((HandlerContext) obj2, (Runnable) obj);
                return;
            default:
                MulticastFileObserver.Companion.a((String) obj2, (Function1) obj);
                return;
        }
    }
}
