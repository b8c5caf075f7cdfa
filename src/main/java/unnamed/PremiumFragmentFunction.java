/*
 * Kotlin one-argument function bound to a PremiumFragment. It forwards to a fragment handler
 * chosen by kind and returns whatever that handler returns.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.PremiumFragment;

import kotlin.jvm.functions.Function1;

public final class PremiumFragmentFunction implements Function1 {
    public final PremiumFragment fragment;
    public final int kind;

    public PremiumFragmentFunction(PremiumFragment premiumFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a View for the purchase click. Kinds 1, 2 and every other value expect a
        // String price, for the lifetime, monthly and yearly plan respectively.
        switch (this.kind) {
            case 0:
                return PremiumFragment.onPurchaseClick(this.fragment, (View) obj);
            case 1:
                return PremiumFragment.onLifetimePriceChanged(this.fragment, (String) obj);
            case 2:
                return PremiumFragment.onMonthlyPriceChanged(this.fragment, (String) obj);
            default:
                return PremiumFragment.onYearlyPriceChanged(this.fragment, (String) obj);
        }
    }
}
