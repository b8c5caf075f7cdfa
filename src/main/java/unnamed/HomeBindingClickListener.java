package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentHomeBinding;

/**
 * Click listener for the Home dashboard that also passes the fragment's view
 * binding; the mode picks which fragment handler receives the click.
 */
public final class HomeBindingClickListener implements View.OnClickListener {
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;
    public final int mode;

    public HomeBindingClickListener(FragmentHomeBinding fragmentHomeBinding, HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.binding = fragmentHomeBinding;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onBindingViewClick and every other value calls onPremiumClick. Both
        // handlers receive the binding first and then the fragment, matching the constructor
        // order.
        switch (this.mode) {
            case 0:
                HomeFragment.onBindingViewClick(this.binding, this.fragment, view);
                return;
            default:
                HomeFragment.onPremiumClick(this.binding, this.fragment, view);
                return;
        }
    }
}
