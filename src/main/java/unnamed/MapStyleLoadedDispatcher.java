/*
 * Serves as the style-loaded callback for several map screens, letting one class replace seven
 * small callbacks. The case number picks which screen's static handler receives the loaded Style;
 * no screen instance is captured, so each handler gets only the style.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.features.NewRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;
import com.dratara.satellite.map.navigation.ui.features.SatelliteViewFragment;
import com.dratara.satellite.map.navigation.ui.features.ViewNearByMapFragment;
import com.dratara.satellite.map.navigation.ui.features.VoiceRouteFragment;
import com.dratara.satellite.map.navigation.ui.viewMapFragment.ViewMapFragment;
import com.mapbox.mapboxsdk.maps.Style;

public final class MapStyleLoadedDispatcher implements Style.OnStyleLoaded {
    /**
     * 0 to 5 pick distinct handlers; any other value reaches the voice route screen's
     * onClearStyle.
     */
    public final int caseIndex;

    public MapStyleLoadedDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (caseIndex) {
            case 0:
                NewRouteFinderFragment.onDestinationStyleSet(style);
                break;
            case 1:
                RouteFinderResultFragment.onDestinationStyleLoaded(style);
                break;
            case 2:
                SatelliteViewFragment.onStyleIgnored(style);
                break;
            case 3:
                ViewMapFragment.onCameraStyleSet(style);
                break;
            case 4:
                ViewNearByMapFragment.onDefaultStyleLoaded(style);
                break;
            case 5:
                VoiceRouteFragment.onDestinationStyleLoaded(style);
                break;
            default:
                VoiceRouteFragment.onClearStyle(style);
                break;
        }
    }
}
