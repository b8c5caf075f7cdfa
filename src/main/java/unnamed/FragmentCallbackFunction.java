/*
 * Kotlin one-argument callback that routes to one of twelve handlers, chosen by the kind fixed at
 * construction. It passes the stored target and the argument, cast to the type that handler
 * expects. Kinds 0 and 3 unbox a Boolean, 1 takes a String, 2 and 7 a MapboxMap, and 4 a List.
 * Kinds 5, 6, 8, 10 and the default take a View. Kind 9 instead calls the stored target itself as
 * a Function1 with a PlacesName. Each handler's return value goes back to the caller unchanged.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.searchsuggestion.PlacesName;
import com.dratara.satellite.map.navigation.ui.AllowPermissionActivity;
import com.dratara.satellite.map.navigation.ui.LanguageSettingActivity;
import com.dratara.satellite.map.navigation.ui.RouteTrackingResultFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.features.AreaMeasurementFragment;
import com.dratara.satellite.map.navigation.ui.features.NearbyPlacesFragment;
import com.dratara.satellite.map.navigation.ui.features.ShareLocationFragment;
import com.dratara.satellite.map.navigation.ui.features.ViewNearByMapFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;
import com.dratara.satellite.map.navigation.ui.tools.AutoCountDistanceFragment;
import com.dratara.satellite.map.navigation.ui.viewMapFragment.ViewMapFragment;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FragmentCallbackFunction implements Function1 {
    public final int kind;
    /**
     * Holds the screen whose handler runs, or for kind 9 another Function1; its real type must
     * match the kind.
     */
    public final Object target;

    public FragmentCallbackFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean throws NullPointerException, so callers must deliver
                // true or false.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return AllowPermissionActivity.onLocationPermissionResult((AllowPermissionActivity) this.target, booleanValue);
            case 1:
                return AreaMeasurementFragment.onDistanceChanged((AreaMeasurementFragment) this.target, (String) obj);
            case 2:
                return AutoCountDistanceFragment.onMapReady((AutoCountDistanceFragment) this.target, (MapboxMap) obj);
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return LanguageSettingActivity.onNativeAdLoaded((LanguageSettingActivity) this.target, booleanValue2);
            case 4:
                return NearbyPlacesFragment.onNearbyPlacesLoaded((NearbyPlacesFragment) this.target, (List) obj);
            case 5:
                return RouteTrackingResultFragment.onBackButtonClicked((RouteTrackingResultFragment) this.target, (View) obj);
            case 6:
                return SettingFragment.onBackClicked((SettingFragment) this.target, (View) obj);
            case 7:
                return ShareLocationFragment.onMapReady((ShareLocationFragment) this.target, (MapboxMap) obj);
            case 8:
                return SpeedometerFragment.onMapStyleClicked((SpeedometerFragment) this.target, (View) obj);
            case 9:
                // Here the target is a plain function, so this case only narrows the argument to
                // PlacesName and delegates. A non-PlacesName argument fails the cast before the
                // inner function runs.
                return ((Function1) this.target).invoke((PlacesName) obj);
            case 10:
                return ViewMapFragment.onNavigateClicked((ViewMapFragment) this.target, (View) obj);
            // Covers kind 11 and any larger or negative value; all of them go to
            // ViewNearByMapFragment.
            default:
                return ViewNearByMapFragment.onNavigateClick((ViewNearByMapFragment) this.target, (View) obj);
        }
    }
}
