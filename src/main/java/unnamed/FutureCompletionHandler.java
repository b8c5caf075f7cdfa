/*
 * Acts as the BiFunction of a future completion step: it takes the result and the Throwable and
 * passes them, with a captured object, to one of two static methods.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionHandler implements BiFunction {
    public final int kind;
    public final Object target;

    public FutureCompletionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Kind 0 needs target to be a Function2 and any other kind a Job; the second argument is
        // always cast to Throwable.
        switch (this.kind) {
            case 0:
                return FutureKt.a((Function2) this.target, first, (Throwable) second);
            default:
                return FutureKt.b((Job) this.target, first, (Throwable) second);
        }
    }
}
