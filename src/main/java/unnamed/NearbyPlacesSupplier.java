/*
 * Wraps two nearby places fragment factory methods in one zero-argument Kotlin function class, so
 * each value is created from the captured fragment only when invoke runs: case 0 builds the
 * adapter and any other case the binding.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.features.NearbyPlacesFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for NearbyPlacesFragment factory methods
 */
public final class NearbyPlacesSupplier implements Function0 {
    public final int caseIndex;
    public final NearbyPlacesFragment fragment;

    public NearbyPlacesSupplier(NearbyPlacesFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return NearbyPlacesFragment.createNearByPlacesAdapter(fragment);
            default:
                return NearbyPlacesFragment.createNearbyPlaceBinding(fragment);
        }
    }
}
