/*
 * Routes a dialog button click to one of four fragments' static "no" privacy handlers, chosen by
 * kind; unlike FragmentDialogClickListener it holds no fragment, so the handlers receive only the
 * dialog and the clicked button.
 */
package unnamed;

import android.content.DialogInterface;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.PremiumFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 is the bike route finder, 1 home, 2 premium; every other value, including negatives,
        // reaches the settings handler.
        switch (this.kind) {
            case 0:
                BikeRouteFinderFragment.onPrivacyNoClick(dialogInterface, i);
                return;
            case 1:
                HomeFragment.onPrivacyNoClick(dialogInterface, i);
                return;
            case 2:
                PremiumFragment.onPrivacyNoClick(dialogInterface, i);
                return;
            default:
                SettingFragment.onPrivacyNoClick(dialogInterface, i);
                return;
        }
    }
}
