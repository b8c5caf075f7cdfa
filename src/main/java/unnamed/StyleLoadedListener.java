/*
 * Receives a map Style once it has loaded and hands it to one of ten static methods, picked by the
 * opcode set in the constructor. The stored target is typed Object and cast in onStyleLoaded, so
 * the same class serves nine fragment classes plus one branch that works on a DirectionsRoute.
 * Apart from the cast, the Style is passed through unchanged, and nothing is returned.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.RouteTrackingResultFragment;
import com.dratara.satellite.map.navigation.ui.features.AreaMeasurementFragment;
import com.dratara.satellite.map.navigation.ui.features.NewRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;
import com.dratara.satellite.map.navigation.ui.features.ShareLocationFragment;
import com.dratara.satellite.map.navigation.ui.features.ViewNearByMapFragment;
import com.dratara.satellite.map.navigation.ui.features.VoiceRouteFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoHistoryFragment;
import com.dratara.satellite.map.navigation.ui.tools.AutoCountDistanceFragment;
import com.dratara.satellite.map.navigation.ui.viewMapFragment.ViewMapFragment;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final int opcode;
    /**
     * Must match the opcode: a fragment of that branch's class, or a DirectionsRoute for opcode 2.
     * A mismatch fails only when the style arrives.
     */
    public final Object target;

    /**
     * Target comes first and opcode second, the same order as the single-type listeners in this
     * package.
     */
    public StyleLoadedListener(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        switch (this.opcode) {
            case 0:
                AreaMeasurementFragment.onMapStyleLoaded((AreaMeasurementFragment) this.target, style);
                return;
            case 1:
                AutoCountDistanceFragment.onMapStyleLoaded((AutoCountDistanceFragment) this.target, style);
                return;
            // Unlike the other branches, the target here is a route rather than a fragment, and it
            // goes to drawCustomLineOnStyle.
            case 2:
                NewRouteFinderFragment.drawCustomLineOnStyle((DirectionsRoute) this.target, style);
                return;
            case 3:
                RouteFinderResultFragment.onMapStyleLoaded((RouteFinderResultFragment) this.target, style);
                return;
            case 4:
                RouteTrackingResultFragment.onMapStyleLoaded((RouteTrackingResultFragment) this.target, style);
                return;
            case 5:
                ShareLocationFragment.onMapStyleLoaded((ShareLocationFragment) this.target, style);
                return;
            case 6:
                SpeedoHistoryFragment.onMapStyleLoaded((SpeedoHistoryFragment) this.target, style);
                return;
            case 7:
                ViewMapFragment.onMapStyleLoaded((ViewMapFragment) this.target, style);
                return;
            case 8:
                ViewNearByMapFragment.onMapStyleLoaded((ViewNearByMapFragment) this.target, style);
                return;
            // Opcode 9 and any value outside 0 to 8 reach VoiceRouteFragment, so for those opcodes
            // the target must be one.
            default:
                VoiceRouteFragment.onMapStyleLoaded((VoiceRouteFragment) this.target, style);
                return;
        }
    }
}
