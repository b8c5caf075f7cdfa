/*
 * One object holding a Context serves three library callbacks. Play Billing purchase updates go
 * with that context to a billing helper. SQLite open-helper creation is delegated with the context
 * and configuration, and Lottie's cache directory is derived from the same context. The context is
 * the only state the callbacks share, and the final field keeps it fixed for the object's life.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222;

import java.io.File;
import java.util.List;

public final class BillingContextListener implements PurchasesUpdatedListener, LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public BillingContextListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingUtils222.handleInitBillingResult(this.context, billingResult, list);
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = this.context;
        return ((WorkDatabase.Companion) null).a(context, configuration);
    }

    @Override
    public final File getCacheDir() {
        Context context = this.context;
        return com.airbnb.lottie.L.a(context);
    }
}
