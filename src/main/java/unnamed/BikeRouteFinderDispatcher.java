/*
 * Wraps five bike route finder callbacks in one Kotlin one-argument function class, picking the
 * target by the case number fixed at construction. Each case casts the incoming value to the type
 * its handler takes, so a case must be paired with the matching argument: a back-press callback, a
 * Location, an Address or a View.
 */
package unnamed;

import android.location.Location;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.dratara.satellite.map.navigation.api.searchapi.Address;
import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;

import kotlin.jvm.functions.Function1;

/**
 * Dispatcher for BikeRouteFinderFragment method invocations
 */
public final class BikeRouteFinderDispatcher implements Function1 {
    public final int caseIndex;
    public final BikeRouteFinderFragment fragment;

    public BikeRouteFinderDispatcher(BikeRouteFinderFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Cases 3 and above both expect a View; any value other than 0 to 3 reaches the navigation
        // handler, and a mismatched argument fails at the cast.
        switch (caseIndex) {
            case 0:
                return BikeRouteFinderFragment.onBackPressed(fragment, (OnBackPressedCallback) value);
            case 1:
                return BikeRouteFinderFragment.onLocationChanged(fragment, (Location) value);
            case 2:
                return BikeRouteFinderFragment.onAddressChanged(fragment, (Address) value);
            case 3:
                return BikeRouteFinderFragment.onMapStyleClick(fragment, (View) value);
            default:
                return BikeRouteFinderFragment.onNavigationClick(fragment, (View) value);
        }
    }
}
