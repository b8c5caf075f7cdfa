package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {

    public static void setSystemBarsLightAppearance(WindowInsetsController windowInsetsController, int i) {
        // Mask 24 is 8 + 16, the light status bar and light navigation bar flags. Only those bits
        // of i are applied; the others stay as they were.
        windowInsetsController.setSystemBarsAppearance(i, 24);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void noop() {

    }
}
