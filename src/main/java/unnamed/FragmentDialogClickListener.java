/*
 * Routes a dialog button click to one of four fragments' static "yes" privacy handlers with the
 * stored fragment, the dialog and the button; kind uses the same numbering as DialogClickListener.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.PremiumFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Declared as the base Fragment type; the concrete subclass must match kind, because onClick
     * downcasts it before calling the handler.
     */
    public final Fragment fragment;

    public FragmentDialogClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 1 with a HomeFragment calls its yes handler; kind 1 with a SettingFragment throws
        // ClassCastException on click, not at construction.
        switch (this.kind) {
            case 0:
                BikeRouteFinderFragment.onPrivacyYesClick((BikeRouteFinderFragment) this.fragment, dialogInterface, i);
                return;
            case 1:
                HomeFragment.onPrivacyYesClick((HomeFragment) this.fragment, dialogInterface, i);
                return;
            case 2:
                PremiumFragment.onPrivacyYesClick((PremiumFragment) this.fragment, dialogInterface, i);
                return;
            default:
                SettingFragment.onPrivacyYesClick((SettingFragment) this.fragment, dialogInterface, i);
                return;
        }
    }
}
