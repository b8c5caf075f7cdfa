/*
 * Routes animator update frames to one of three static handlers, chosen by kind. Each handler gets
 * the stored callback cast to its concrete type. The constructor takes the target first and the
 * kind second.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class AnimatorUpdateRouter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects the drawer layout handler, 1 the Lottie drawable handler, and any other value the
     * rounded-corner layout handler.
     */
    public final int kind;
    /**
     * The concrete type is recovered by a cast per kind, so a target of the wrong type fails with
     * ClassCastException on the first frame.
     */
    public final Drawable.Callback target;

    public AnimatorUpdateRouter(Drawable.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                DrawerLayoutUtils.a((DrawerLayout) this.target, valueAnimator);
                return;
            case 1:
                LottieDrawable.h((LottieDrawable) this.target, valueAnimator);
                return;
            default:
                MaterialMainContainerBackHelper.d((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
        }
    }
}
