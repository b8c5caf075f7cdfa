/*
 * Applies a price string to the premium dialog binding on behalf of either the bike route finder
 * or the home screen, through one Kotlin one-argument function class. Cases 0 to 2 use the bike
 * route finder's lifetime, monthly and yearly setters, cases 3 and 4 the home screen's lifetime
 * and monthly ones, and any other value its yearly one.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.PremiumDialogBinding;

import kotlin.jvm.functions.Function1;

/**
 * Dispatcher for premium binding string methods
 */
public final class PremiumBindingStringDispatcher implements Function1 {
    public final int caseIndex;
    /**
     * Target binding, captured once; the price arrives later as the function argument and is cast
     * to String.
     */
    public final PremiumDialogBinding binding;

    public PremiumBindingStringDispatcher(int caseIndex, PremiumDialogBinding binding) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                return BikeRouteFinderFragment.applyLifetimePrice(binding, (String) value);
            case 1:
                return BikeRouteFinderFragment.applyMonthlyPrice(binding, (String) value);
            case 2:
                return BikeRouteFinderFragment.applyYearlyPrice(binding, (String) value);
            case 3:
                return HomeFragment.setLifetimePrice(binding, (String) value);
            case 4:
                return HomeFragment.setMonthlyPrice(binding, (String) value);
            default:
                return HomeFragment.setYearlyPrice(binding, (String) value);
        }
    }
}
