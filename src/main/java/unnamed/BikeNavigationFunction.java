/*
 * Bridges a Kotlin one-argument function to static BikeNavigationFragment handlers, returning the
 * handler's result unchanged.
 */
package unnamed;

import android.location.Location;
import android.view.View;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeNavigationFragment;

import kotlin.jvm.functions.Function1;

public final class BikeNavigationFunction implements Function1 {
    public final BikeNavigationFragment fragment;
    public final int mode;

    public BikeNavigationFunction(BikeNavigationFragment bikeNavigationFragment, int mode) {
        this.mode = mode;
        this.fragment = bikeNavigationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 casts the argument to Location for onSingleLocation; any other mode casts it to
        // View, so a mismatched argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                return BikeNavigationFragment.onSingleLocation(this.fragment, (Location) obj);
            default:
                return BikeNavigationFragment.onMapStyleClick(this.fragment, (View) obj);
        }
    }
}
