/*
 * Forwards clicks on the three plan options of the premium dialog opened from the bike route
 * finder to the fragment, handing over the dialog's binding so the handler can reach its views.
 * The case number fixed at construction picks the plan: 0 monthly, 1 yearly, anything else
 * lifetime.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.PremiumDialogBinding;

/**
 * Click listener for premium dialog in BikeRouteFinderFragment
 */
public final class BikeRouteFinderPremiumClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BikeRouteFinderFragment fragment;
    /**
     * Binding of the premium dialog layout, passed unchanged to every handler and not read here.
     */
    public final PremiumDialogBinding binding;

    public BikeRouteFinderPremiumClickListener(BikeRouteFinderFragment fragment, PremiumDialogBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                BikeRouteFinderFragment.onMonthlyPlanClick(fragment, binding, view);
                break;
            case 1:
                BikeRouteFinderFragment.onYearlyPlanClick(fragment, binding, view);
                break;
            default:
                BikeRouteFinderFragment.onLifetimePlanClick(fragment, binding, view);
                break;
        }
    }
}
