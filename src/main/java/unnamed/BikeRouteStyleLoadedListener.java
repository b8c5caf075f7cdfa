/*
 * Holds a map, its fragment and the fragment's view binding until the Mapbox style finishes
 * loading, then hands all three plus the loaded Style to the fragment's static style handler.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentBikeRouteFinderBinding;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class BikeRouteStyleLoadedListener implements Style.OnStyleLoaded {
    public final MapboxMap map;
    public final BikeRouteFinderFragment fragment;
    public final FragmentBikeRouteFinderBinding binding;

    public BikeRouteStyleLoadedListener(BikeRouteFinderFragment bikeRouteFinderFragment, FragmentBikeRouteFinderBinding fragmentBikeRouteFinderBinding, MapboxMap mapboxMap) {
        this.map = mapboxMap;
        this.fragment = bikeRouteFinderFragment;
        this.binding = fragmentBikeRouteFinderBinding;
    }

    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        // The handler takes map, fragment, binding, style, unlike the constructor's fragment,
        // binding, map order, so keep both in step when changing either signature.
        BikeRouteFinderFragment.onMapStyleLoaded(this.map, this.fragment, this.binding, style);
    }
}
