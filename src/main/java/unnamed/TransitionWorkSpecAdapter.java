/*
 * Stateless adapter for two unrelated single-method interfaces: apply forwards a list to a
 * WorkSpec delegate, and getInterpolation forwards a float to a Transition delegate.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class TransitionWorkSpecAdapter implements Interpolator, Function {
    @Override
    public final Object apply(Object obj) {
        // The argument must be a List or null, or the cast throws ClassCastException before the
        // delegate runs.
        return WorkSpec.a((List) obj);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.b(f);
    }
}
