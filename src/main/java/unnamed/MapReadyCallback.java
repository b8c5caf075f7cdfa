/*
 * Receives the MapboxMap once it is ready and hands it to the static handleMapReady of whichever
 * fragment type the mode names.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeNavigationFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

/**
 * Map ready callback shared by BikeNavigationFragment (mode 0) and
 * SpeedometerFragment.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final Fragment fragment;
    public final int mode;

    public MapReadyCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(MapboxMap mapboxMap) {
        // The stored fragment is cast by mode: mode 0 needs a BikeNavigationFragment and any other
        // mode a SpeedometerFragment, otherwise the cast throws ClassCastException when the map
        // becomes ready.
        switch (this.mode) {
            case 0:
                BikeNavigationFragment.handleMapReady((BikeNavigationFragment) this.fragment, mapboxMap);
                return;
            default:
                SpeedometerFragment.handleMapReady((SpeedometerFragment) this.fragment, mapboxMap);
                return;
        }
    }
}
