/*
 * Funnels nine new route finder callbacks through one Kotlin one-argument function class. The case
 * number fixed at construction picks the handler, and the incoming value is cast to what that
 * handler takes: a View for the transport mode, navigate, search and map type buttons, a MapboxMap
 * when the map is ready and an Address after a search.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.api.searchapi.Address;
import com.dratara.satellite.map.navigation.ui.features.NewRouteFinderFragment;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import kotlin.jvm.functions.Function1;

/**
 * Dispatcher for NewRouteFinderFragment method invocations
 */
public final class NewRouteFinderDispatcher implements Function1 {
    public final int caseIndex;
    public final NewRouteFinderFragment fragment;

    public NewRouteFinderDispatcher(NewRouteFinderFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A wrong pairing fails at the cast with ClassCastException, for example case 5 given a
        // View; values outside 0 to 7 go to the map type handler.
        switch (caseIndex) {
            case 0:
                return NewRouteFinderFragment.onCarButtonClick(fragment, (View) value);
            case 1:
                return NewRouteFinderFragment.onBikeButtonClick(fragment, (View) value);
            case 2:
                return NewRouteFinderFragment.onBicycleButtonClick(fragment, (View) value);
            case 3:
                return NewRouteFinderFragment.onWalkButtonClick(fragment, (View) value);
            case 4:
                return NewRouteFinderFragment.onNavigateClick(fragment, (View) value);
            case 5:
                return NewRouteFinderFragment.onMapReady(fragment, (MapboxMap) value);
            case 6:
                return NewRouteFinderFragment.onAddressSearched(fragment, (Address) value);
            case 7:
                return NewRouteFinderFragment.onSearchClick(fragment, (View) value);
            default:
                return NewRouteFinderFragment.onMapTypeClick(fragment, (View) value);
        }
    }
}
