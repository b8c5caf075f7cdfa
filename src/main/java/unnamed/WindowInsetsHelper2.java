package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {

    public static void setSystemBarsLightAppearance(WindowInsetsController windowInsetsController, int appearance) {
        // Mask 24 is 8 + 16, the light status bar and light navigation bar flags. Only those bits
        // of appearance are applied; the others stay as they were.
        windowInsetsController.setSystemBarsAppearance(appearance, 24);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noop() {

    }
}
