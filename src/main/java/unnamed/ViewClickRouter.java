/*
 * A single click listener class serves twenty actions. Each instance binds a target object and a
 * kind; on click, it casts the target to the type that kind names and calls that type's static
 * handler with the clicked view. Kinds 0 through 18 have explicit cases, and any other value falls
 * to the WeatherFragment back handler. Most targets are fragments or the permission activity. Kind
 * 3 takes any Activity, kind 5 a BottomSheetDialog, kind 7 a MaterialDatePicker and kind 8 a
 * NavDirections. A mismatched target only fails when the view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.dratara.satellite.map.navigation.ui.AllowPermissionActivity;
import com.dratara.satellite.map.navigation.ui.SearchSuggestionFragment;
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment;
import com.dratara.satellite.map.navigation.ui.features.FamousPlacesFragment;
import com.dratara.satellite.map.navigation.ui.features.NearbyPlaceDetailsFragment;
import com.dratara.satellite.map.navigation.ui.features.NearbyPlacesFragment;
import com.dratara.satellite.map.navigation.ui.features.SatelliteViewFragment;
import com.dratara.satellite.map.navigation.ui.features.WeatherFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoActionFragment;
import com.dratara.satellite.map.navigation.ui.subway.MapViewFragment;
import com.dratara.satellite.map.navigation.ui.subway.SubwayMainFragment;
import com.dratara.satellite.map.navigation.ui.subway.SubwayMapsFragment;
import com.dratara.satellite.map.navigation.ui.tools.CompassFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedAreaFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedRoutesFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedTracksFragment;
import com.dratara.satellite.map.navigation.utils.DialogUtils;
import com.dratara.satellite.map.navigation.utils.MapTypeDialogHelper;

public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Valid values are 0 through 18 plus one catch-all; for example, 19 or -1 both reach the
     * WeatherFragment handler.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind's case, because the cast happens inside onClick rather
     * than in the constructor.
     */
    public final Object target;

    public ViewClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AllowPermissionActivity.onAllowButtonClick((AllowPermissionActivity) this.target, view);
                return;
            case 1:
                // The cast is to the base type, so any BaseFragment subclass can be bound with
                // kind 1.
                BaseFragment.onWifiSettingsClick((BaseFragment) this.target, view);
                return;
            case 2:
                CompassFragment.onBackButtonClick((CompassFragment) this.target, view);
                return;
            case 3:
                // Any Activity subclass passes this cast, so kind 3 is not tied to one screen.
                DialogUtils.onNetworkYesClick((Activity) this.target, view);
                return;
            case 4:
                FamousPlacesFragment.handleBackClick((FamousPlacesFragment) this.target, view);
                return;
            case 5:
                // The bound target is the bottom sheet dialog itself, not the screen that showed
                // it.
                MapTypeDialogHelper.onCrossClicked((BottomSheetDialog) this.target, view);
                return;
            case 6:
                MapViewFragment.handleBackClick((MapViewFragment) this.target, view);
                return;
            case 7:
                MaterialDatePicker.b((MaterialDatePicker) this.target, view);
                return;
            case 8:
                // Here the target is a NavDirections value rather than a screen; Navigation.a
                // receives the directions and the clicked view.
                Navigation.a((NavDirections) this.target, view);
                return;
            case 9:
                NearbyPlaceDetailsFragment.onBackButtonClicked((NearbyPlaceDetailsFragment) this.target, view);
                return;
            case 10:
                NearbyPlacesFragment.onBackButtonClicked((NearbyPlacesFragment) this.target, view);
                return;
            case 11:
                SatelliteViewFragment.onMyLocationClicked((SatelliteViewFragment) this.target, view);
                return;
            case 12:
                SavedAreaFragment.onBackClick((SavedAreaFragment) this.target, view);
                return;
            case 13:
                SavedRoutesFragment.onBackClicked((SavedRoutesFragment) this.target, view);
                return;
            case 14:
                SavedTracksFragment.onBackButtonClicked((SavedTracksFragment) this.target, view);
                return;
            case 15:
                SearchSuggestionFragment.onClearClick((SearchSuggestionFragment) this.target, view);
                return;
            case 16:
                SpeedoActionFragment.onBackClicked((SpeedoActionFragment) this.target, view);
                return;
            case 17:
                SubwayMainFragment.onBackClicked((SubwayMainFragment) this.target, view);
                return;
            case 18:
                SubwayMapsFragment.onBackClicked((SubwayMapsFragment) this.target, view);
                return;
            default:
                // Reached by kind 19 and any value outside 0 to 18.
                WeatherFragment.onBackButtonClick((WeatherFragment) this.target, view);
                return;
        }
    }
}
