/*
 * Receives each animation frame from a ValueAnimator and hands the Gauge and the animator to one
 * of two static Gauge helpers picked by kind, so the same class can be attached to different
 * animators.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.github.anastr.speedviewlib.Gauge;

public final class GaugeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public final Gauge gauge;

    public GaugeAnimatorUpdateListener(Gauge gauge, int i) {
        this.kind = i;
        this.gauge = gauge;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Gauge gauge = this.gauge;
        switch (i) {
            case 0:
                Gauge.a(gauge, valueAnimator);
                return;
            // Kind 0 selects the first helper; every other value reaches this one.
            default:
                Gauge.b(gauge, valueAnimator);
                return;
        }
    }
}
