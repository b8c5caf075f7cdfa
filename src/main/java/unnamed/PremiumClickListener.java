/*
 * Click listener for the premium screen. Each click goes, by kind, to one PremiumFragment static
 * handler along with the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.PremiumFragment;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;
    public final int kind;

    public PremiumClickListener(PremiumFragment premiumFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 pick privacy policy, close, monthly plan and yearly plan. Every other
        // value, 4 or beyond and negatives too, picks the lifetime plan handler.
        switch (this.kind) {
            case 0:
                PremiumFragment.onPrivacyPolicyClick(this.fragment, view);
                return;
            case 1:
                PremiumFragment.onCloseClick(this.fragment, view);
                return;
            case 2:
                PremiumFragment.onMonthlyPlanClick(this.fragment, view);
                return;
            case 3:
                PremiumFragment.onYearlyPlanClick(this.fragment, view);
                return;
            default:
                PremiumFragment.onLifetimePlanClick(this.fragment, view);
                return;
        }
    }
}
