/*
 * Wraps WindowInsets.Builder setters and WindowInsetsController appearance calls as static
 * methods. In the appearance calls, the mask limits what changes: each flag in the mask takes the
 * value of the same bit in the appearance argument.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {

    /**
     * The index is a WindowInsets.Type bit mask, as the builder expects, not a list position.
     */
    public static void setInsets(final WindowInsets.Builder builder, final int index, final Insets value) {
        builder.setInsets(index, value);
    }

    public static void setInsetsVisible(final WindowInsets.Builder builder, final int index, final boolean value) {
        builder.setVisible(index, value);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int windowType, Insets insets) {
        builder.setInsetsIgnoringVisibility(windowType, insets);
    }

    /**
     * Appearance 0 with the light navigation mask clears only that flag; the other flags keep
     * their values.
     */
    public static void disableLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void enableLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void disableLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * A zero mask selects no flags, so this call changes no appearance bits.
     */
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
