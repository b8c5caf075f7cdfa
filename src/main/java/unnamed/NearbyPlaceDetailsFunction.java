/*
 * Gives NearbyPlaceDetailsFragment a single Function1 type for six kinds of observed values; the
 * mode names which static handler runs and what type the incoming value must be, and the handler's
 * result is returned as is.
 */
package unnamed;

import android.location.Location;

import com.dratara.satellite.map.navigation.model.NearByPlaces;
import com.dratara.satellite.map.navigation.ui.features.NearbyPlaceDetailsFragment;
import com.dratara.satellite.map.navigation.utils.State;

import kotlin.jvm.functions.Function1;

public final class NearbyPlaceDetailsFunction implements Function1 {
    public final NearbyPlaceDetailsFragment fragment;
    public final int mode;

    public NearbyPlaceDetailsFunction(NearbyPlaceDetailsFragment nearbyPlaceDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = nearbyPlaceDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 to 4 expect a Location, String, Integer, String and NearByPlaces; any other mode
        // expects a State. A value of the wrong type for the mode throws ClassCastException.
        switch (this.mode) {
            case 0:
                return NearbyPlaceDetailsFragment.onLocationObserved(this.fragment, (Location) obj);
            case 1:
                return NearbyPlaceDetailsFragment.onPrimaryTextObserved(this.fragment, (String) obj);
            case 2:
                return NearbyPlaceDetailsFragment.onCountObserved(this.fragment, (Integer) obj);
            case 3:
                return NearbyPlaceDetailsFragment.onSecondaryTextObserved(this.fragment, (String) obj);
            case 4:
                return NearbyPlaceDetailsFragment.onPlacesObserved(this.fragment, (NearByPlaces) obj);
            default:
                return NearbyPlaceDetailsFragment.onStateObserved(this.fragment, (State) obj);
        }
    }
}
