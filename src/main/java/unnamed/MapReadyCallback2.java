/*
 * Waits for a Mapbox map to be ready, then passes it to the bike route finder fragment or the home
 * activity handler, with host and extra cast according to kind.
 */
package unnamed;

import com.dratara.satellite.map.navigation.maputils.MapViewModel;
import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentBikeRouteFinderBinding;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public final class MapReadyCallback2 implements OnMapReadyCallback {
    public final int kind;
    public final Object host;
    /**
     * Holds the fragment's view binding for kind 0 and the MapViewModel for any other kind.
     */
    public final Object extra;

    public MapReadyCallback2(int kind, Object host, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override // com.mapbox.mapboxsdk.maps.OnMapReadyCallback
    public final void onMapReady(MapboxMap mapboxMap) {
        // For kind 0, host must be a BikeRouteFinderFragment; otherwise it must be a
        // HomeMainActivity, or the cast fails when the map becomes ready.
        switch (this.kind) {
            case 0:
                BikeRouteFinderFragment.onMapReady((BikeRouteFinderFragment) this.host, (FragmentBikeRouteFinderBinding) this.extra, mapboxMap);
                return;
            default:
                HomeMainActivity.onMapReady((HomeMainActivity) this.host, (MapViewModel) this.extra, mapboxMap);
                return;
        }
    }
}
