package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeNavigationFragment;

/**
 * Click listener for the Bike Navigation fragment; the mode picks which
 * fragment handler receives the click.
 */
public final class BikeNavigationClickListener implements View.OnClickListener {
    public final BikeNavigationFragment fragment;
    public final int mode;

    public BikeNavigationClickListener(BikeNavigationFragment bikeNavigationFragment, int mode) {
        this.mode = mode;
        this.fragment = bikeNavigationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onDestinationClick and mode 1 calls onCurrentLocationClick. Any other value
        // reaches onBackClick, so a wrong mode still acts on the click.
        switch (this.mode) {
            case 0:
                BikeNavigationFragment.onDestinationClick(this.fragment, view);
                return;
            case 1:
                BikeNavigationFragment.onCurrentLocationClick(this.fragment, view);
                return;
            default:
                BikeNavigationFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
