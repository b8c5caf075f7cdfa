/*
 * Maps each dialog button to a static handler on the screen that showed the dialog. Kinds 0 to 17
 * each pick one handler, and every other value goes to the speedometer history handler. Every
 * handler receives the same two things: the dialog captured at construction and the clicked view.
 * One class covers dialogs from the area measurement, base, bike route, compass, home, update, map
 * style, saved item, setting and speedometer screens. A screen with several buttons gets
 * consecutive kinds, one per button.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dratara.satellite.map.navigation.in_app_update.InAppUpdateManager;
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment;
import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity;
import com.dratara.satellite.map.navigation.ui.features.AreaMeasurementFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoActionFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoHistoryFragment;
import com.dratara.satellite.map.navigation.ui.tools.CompassFragment;
import com.dratara.satellite.map.navigation.ui.tools.MapStylesFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedAreaFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedRoutesFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedTracksFragment;

public final class DialogShowClickListener implements View.OnClickListener {
    /**
     * Must equal the case number of the intended handler; nothing checks it, and a wrong value
     * runs another screen's handler without any error.
     */
    public final int kind;
    /**
     * The listener keeps this dialog for its whole life and hands the same one to the handler on
     * every click.
     */
    public final Dialog dialog;

    public DialogShowClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // onClick runs on the UI thread, so each handler runs there too; the switch returns right
        // after the handler.
        switch (this.kind) {
            case 0:
                AreaMeasurementFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 1:
                BaseFragment.onDialogFirstButtonClick(this.dialog, view);
                return;
            case 2:
                BaseFragment.onDialogSecondButtonClick(this.dialog, view);
                return;
            case 3:
                BikeRouteFinderFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 4:
                CompassFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 5:
                HomeFragment.onDialogFirstButtonClick(this.dialog, view);
                return;
            case 6:
                HomeFragment.onDialogSecondButtonClick(this.dialog, view);
                return;
            case 7:
                HomeFragment.onDialogThirdButtonClick(this.dialog, view);
                return;
            case 8:
                HomeFragment.onDialogFourthButtonClick(this.dialog, view);
                return;
            case 9:
                HomeMainActivity.onDialogButtonClick(this.dialog, view);
                return;
            case 10:
                InAppUpdateManager.onDialogButtonClick(this.dialog, view);
                return;
            case 11:
                MapStylesFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 12:
                SavedAreaFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 13:
                SavedRoutesFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 14:
                SavedTracksFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 15:
                SettingFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 16:
                SpeedoActionFragment.onDialogFirstButtonClick(this.dialog, view);
                return;
            case 17:
                SpeedoActionFragment.onDialogSecondButtonClick(this.dialog, view);
                return;
            // Kind 18, any higher value and any negative value all end here, so a kind out of
            // range still runs a handler instead of failing.
            default:
                SpeedoHistoryFragment.onDialogButtonClick(this.dialog, view);
                return;
        }
    }
}
