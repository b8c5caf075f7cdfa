/*
 * Listener serving either a billing purchases query or navigation-bar selection, depending on
 * which constructor built it. The Context constructor fits the purchases callback and the
 * NavController constructor the item-selected callback, and both pass the flag through. Invoking
 * the callback that does not match the stored target throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.material.navigation.NavigationBarView;
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222;

import java.util.List;

public final class NavigationBillingListener implements PurchasesResponseListener, NavigationBarView.OnItemSelectedListener {
    public final Object target;
    public final boolean flag;

    public NavigationBillingListener(Context context, boolean z) {
        this.flag = z;
        this.target = context;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // flag and context go first, then the query's billing result and purchase list, to the
        // subscription-check helper.
        BillingUtils222.handleSubscriptionCheckResult(this.flag, (Context) this.target, billingResult, list);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The stored flag is passed as the third argument alongside the item and controller, and
        // the helper's boolean is returned.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target, this.flag);
    }

    public NavigationBillingListener(NavController navController, boolean z) {
        this.target = navController;
        this.flag = z;
    }
}
