/*
 * Kotlin one-argument callback shared by several screens and list adapters. Type picks the
 * handler, first and second hold values captured when the callback was built, and the invoke
 * argument carries the event payload, usually the clicked View. Each branch casts first, second
 * and the argument to the types its handler expects, so the creator must store them in the
 * matching positions. The handler's return value goes back to the Kotlin caller unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dratara.satellite.map.navigation.adapter.RecentAdapter;
import com.dratara.satellite.map.navigation.adapter.SavedAreaAdapter;
import com.dratara.satellite.map.navigation.adapter.SpeedHistoryAdapter;
import com.dratara.satellite.map.navigation.admob.FireConfigs;
import com.dratara.satellite.map.navigation.api.searchapi.Address;
import com.dratara.satellite.map.navigation.database.recent.RecentModel;
import com.dratara.satellite.map.navigation.model.SavedArea;
import com.dratara.satellite.map.navigation.searchsuggestion.SearchSuggestionAdapterNew;
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeAdapter;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.viewpager.HomeItemModel;
import com.dratara.satellite.map.navigation.ui.features.WeatherFragment;
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel;

import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    /**
     * For types 0 to 7 this holds the owner whose handler is called; in the default branch it
     * holds a Context instead.
     */
    public final Object first;
    public final Object second;
    public final int type;

    public MultiActionFunction(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Unboxing means a null argument throws NullPointerException here, before
                // AppOpeningScreen is reached. Type 1 instead passes the Boolean boxed, so null
                // can get through there.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return AppOpeningScreen.handleAppOpenAdLoaded((AppOpeningScreen) this.first, (Activity) this.second, booleanValue);
            case 1:
                Context context = (Context) this.second;
                Boolean value = (Boolean) obj;
                return FireConfigs.applyRemoteConfigValues((FirebaseRemoteConfig) this.first, context, value);
            case 2:
                // Types 2 and 3 both involve HomeItemModel but capture different things. Type 2
                // captures the model and receives the View per call. Type 3 captures a Context and
                // receives the model as the argument.
                HomeItemModel homeItemModel = (HomeItemModel) this.second;
                View view = (View) obj;
                return HomeAdapter.handleItemClick((HomeAdapter) this.first, homeItemModel, view);
            case 3:
                Context context2 = (Context) this.second;
                HomeItemModel homeItemModel2 = (HomeItemModel) obj;
                return HomeFragment.onItemClick((HomeFragment) this.first, context2, homeItemModel2);
            case 4:
                RecentModel recentModel = (RecentModel) this.second;
                View view2 = (View) obj;
                return RecentAdapter.onItemClicked((RecentAdapter) this.first, recentModel, view2);
            case 5:
                SavedArea savedArea = (SavedArea) this.second;
                View view3 = (View) obj;
                return SavedAreaAdapter.onDeleteClicked((SavedAreaAdapter) this.first, savedArea, view3);
            case 6:
                Address address = (Address) this.second;
                View view4 = (View) obj;
                return SearchSuggestionAdapterNew.dispatchAddressClick((SearchSuggestionAdapterNew) this.first, address, view4);
            case 7:
                SpeedMeterModel speedMeterModel = (SpeedMeterModel) this.second;
                View view5 = (View) obj;
                return SpeedHistoryAdapter.onRowClicked((SpeedHistoryAdapter) this.first, speedMeterModel, view5);
            default:
                // The default covers type 8 and any other unmatched value. Here first is the
                // Context and second the WeatherFragment, the reverse of the owner-first order the
                // other branches use.
                Context context3 = (Context) this.first;
                WeatherFragment weatherFragment = (WeatherFragment) this.second;
                View view6 = (View) obj;
                return WeatherFragment.onRefreshClick(context3, weatherFragment, view6);
        }
    }
}
