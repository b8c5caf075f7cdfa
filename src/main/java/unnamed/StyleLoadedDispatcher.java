/*
 * Defers map work until a Mapbox Style has finished loading, then forwards the loaded style with
 * two captured objects to one of ten static handlers. The handlers belong to the area measurement,
 * bike navigation, route finder, satellite view and speedometer screens. The creator chooses the
 * handler by kind and stores its two arguments. onStyleLoaded casts them to what that handler
 * takes and appends the style as the last argument. The argument order differs by case, so an
 * instance built with swapped payloads throws ClassCastException when the style loads.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeNavigationFragment;
import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.bikenavigation.RouteResponseCallback;
import com.dratara.satellite.map.navigation.ui.features.AreaMeasurementFragment;
import com.dratara.satellite.map.navigation.ui.features.NewRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;
import com.dratara.satellite.map.navigation.ui.features.SatelliteViewFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoHistoryFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentBikeRouteFinderBinding;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;

public final class StyleLoadedDispatcher implements Style.OnStyleLoaded {
    /**
     * Selects the handler; any value outside 0 to 8 goes to the speedometer handler.
     */
    public final int kind;

    /**
     * Passed first; depending on kind it is a fragment, a MapboxMap, an ArrayList or a Point.
     */
    public final Object first;
    /**
     * Passed second; depending on kind it is a LatLng, a fragment, a view binding or a MapboxMap.
     */
    public final Object second;

    public StyleLoadedDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        switch (this.kind) {
            case 0:
                AreaMeasurementFragment.onMapClickStyleReady((AreaMeasurementFragment) this.first, (LatLng) this.second, style);
                return;
            case 1:
                // Kinds 1 and 5 both pair a map with a fragment but in opposite order: here the
                // map comes first, while in kind 5 the fragment does.
                BikeNavigationFragment.setupLocationComponent((MapboxMap) this.first, (BikeNavigationFragment) this.second, style);
                return;
            case 2:
                BikeRouteFinderFragment.onDestinationStyleLoaded((ArrayList) this.first, (BikeRouteFinderFragment) this.second, style);
                return;
            case 3:
                BikeRouteFinderFragment.onWayPointStyleLoaded((Point) this.first, (BikeRouteFinderFragment) this.second, style);
                return;
            case 4:
                // This case calls into RouteResponseCallback rather than a fragment class, while
                // still passing the bike route finder fragment and its binding.
                RouteResponseCallback.onStyleLoaded((BikeRouteFinderFragment) this.first, (FragmentBikeRouteFinderBinding) this.second, style);
                return;
            case 5:
                NewRouteFinderFragment.onMapStyleLoaded((NewRouteFinderFragment) this.first, (MapboxMap) this.second, style);
                return;
            case 6:
                RouteFinderResultFragment.addDestinationLayer((ArrayList) this.first, (RouteFinderResultFragment) this.second, style);
                return;
            case 7:
                SatelliteViewFragment.onMapStyleLoaded((SatelliteViewFragment) this.first, (MapboxMap) this.second, style);
                return;
            case 8:
                SpeedoHistoryFragment.onDestinationStyleReady((ArrayList) this.first, (SpeedoHistoryFragment) this.second, style);
                return;
            default:
                SpeedometerFragment.onStyleLoaded((MapboxMap) this.first, (SpeedometerFragment) this.second, style);
                return;
        }
    }
}
