/*
 * Routes three home screen view clicks, delivered as Kotlin one-argument function calls, to the
 * fragment's static handlers together with the layout binding captured at construction. The
 * argument is cast to View, so the caller must pass the clicked view; case 0 is settings, case 1
 * the permission check and any other value the permission handler.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function1;

/**
 * Dispatcher for HomeFragment view-related methods
 */
public final class HomeFragmentViewDispatcher implements Function1 {
    public final int caseIndex;
    public final HomeFragment fragment;
    public final FragmentHomeBinding binding;

    public HomeFragmentViewDispatcher(FragmentHomeBinding binding, HomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                return HomeFragment.onSettingsClick(binding, fragment, (View) value);
            case 1:
                return HomeFragment.onPermissionCheckClick(binding, fragment, (View) value);
            default:
                return HomeFragment.onPermissionClick(binding, fragment, (View) value);
        }
    }
}
