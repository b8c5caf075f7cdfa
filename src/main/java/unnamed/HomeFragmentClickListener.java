/*
 * Lets one listener class serve five buttons of HomeFragment, each instance passing its stored
 * fragment and the clicked view to the static handler its mode selects.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;

/**
 * Click listener for the Home dashboard; the mode picks which fragment
 * handler receives the click.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int mode;

    public HomeFragmentClickListener(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 3 map to skip rating, stay with ad, exit with ad and stay without ad; any
        // other value, e.g. 4 or 7, reaches onExitWithoutAdClick.
        switch (this.mode) {
            case 0:
                HomeFragment.onSkipRatingClick(this.fragment, view);
                return;
            case 1:
                HomeFragment.onStayWithAdClick(this.fragment, view);
                return;
            case 2:
                HomeFragment.onExitWithAdClick(this.fragment, view);
                return;
            case 3:
                HomeFragment.onStayWithoutAdClick(this.fragment, view);
                return;
            default:
                HomeFragment.onExitWithoutAdClick(this.fragment, view);
                return;
        }
    }
}
