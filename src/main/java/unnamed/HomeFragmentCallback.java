/*
 * Lets one class serve as two Kotlin callbacks for HomeFragment, returning whatever the chosen
 * static handler returns.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;

import kotlin.jvm.functions.Function1;

/**
 * Function for the Home dashboard: handles a back-press callback or a
 * Boolean update, chosen by mode.
 */
public final class HomeFragmentCallback implements Function1 {
    public final HomeFragment fragment;
    public final int mode;

    public HomeFragmentCallback(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 expects an OnBackPressedCallback and any other mode a Boolean; passing the other
        // type throws ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                return HomeFragment.handleBackPressed(this.fragment, (OnBackPressedCallback) obj);
            default:
                return HomeFragment.onNetworkStateChanged(this.fragment, (Boolean) obj);
        }
    }
}
