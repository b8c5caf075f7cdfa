/*
 * Forwards clicks on the home screen premium dialog's plan options to the fragment, handing over
 * the dialog binding so the handler can reach the dialog's views. The case number given at
 * construction picks the plan: 0 monthly, 1 yearly, any other value lifetime.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.PremiumDialogBinding;

/**
 * Click listener for premium dialog in HomeFragment
 */
public final class HomeFragmentPremiumClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HomeFragment fragment;
    /**
     * Passed unchanged to every handler; this class never reads it.
     */
    public final PremiumDialogBinding binding;

    public HomeFragmentPremiumClickListener(HomeFragment fragment, PremiumDialogBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                HomeFragment.onMonthlyPlanSelected(fragment, binding, view);
                break;
            case 1:
                HomeFragment.onYearlyPlanSelected(fragment, binding, view);
                break;
            default:
                HomeFragment.onLifetimePlanSelected(fragment, binding, view);
                break;
        }
    }
}
