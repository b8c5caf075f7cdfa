/*
 * A single animator update listener serves four unrelated animations. The kind number given at
 * construction chooses which static handler gets the two stored objects and the animator. Callers
 * must pair each kind with objects of the matching types, because the casts only run when an
 * update frame arrives.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.dratara.satellite.map.navigation.ui.LanguageSettingActivity;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Kinds 0, 1 and 2 each have their own handler; every other value, negatives included, falls
     * to the default branch.
     */
    public final int kind;

    /**
     * Cast on each frame to AppBarLayout, ExpandCollapseAnimationHelper, ProgressBar or
     * ViewPropertyAnimatorUpdateListener, in kind order 0, 1, 2 and default.
     */
    public final Object first;

    /**
     * Cast in the same kind order to MaterialShapeDrawable, Rect, TextView or View.
     */
    public final Object second;

    public AnimationUpdateListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A wrong object for the kind throws ClassCastException here on the first frame, not when
        // the listener is built.
        switch (this.kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.first, (MaterialShapeDrawable) this.second, valueAnimator);
                return;
            case 1:
                Rect rect = (Rect) this.second;
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.first, rect, valueAnimator);
                return;
            case 2:
                LanguageSettingActivity.onProgressUpdate((ProgressBar) this.first, (TextView) this.second, valueAnimator);
                return;
            default:
                View view = (View) this.second;
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.first, view, valueAnimator);
                return;
        }
    }
}
