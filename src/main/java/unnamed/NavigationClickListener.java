/*
 * Forwards a view click, with a NavController and an AppBarConfiguration, to the static
 * NavigationUI.d in mode 0 or NavigationUI.f in any other mode.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavController controller;
    public final AppBarConfiguration configuration;
    public final int mode;

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int i) {
        this.mode = i;
        this.controller = navController;
        this.configuration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        // Each instance keeps its mode, controller and configuration for life, so one listener
        // always reaches the same call.
        switch (this.mode) {
            case 0:
                NavigationUI.d(this.controller, this.configuration, view);
                return;
            default:
                NavigationUI.f(this.controller, this.configuration, view);
                return;
        }
    }
}
