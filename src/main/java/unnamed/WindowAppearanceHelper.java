/*
 * Turns on the light status bar appearance. Passing the same flag as both value and mask sets only
 * that bit and leaves the other appearance flags unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class WindowAppearanceHelper {
    public static void enableLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
