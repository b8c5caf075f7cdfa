package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;

/**
 * Click listener for a dialog shown by the Home dashboard; the mode picks
 * which fragment handler receives the click.
 */
public final class HomeFragmentDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeFragment fragment;
    public final int mode;

    public HomeFragmentDialogClickListener(Dialog dialog, HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens app settings and every other value opens location settings. The dialog
        // reference goes to the handler along with the fragment.
        switch (this.mode) {
            case 0:
                HomeFragment.onOpenAppSettingsClick(this.dialog, this.fragment, view);
                return;
            default:
                HomeFragment.onOpenLocationSettingsClick(this.dialog, this.fragment, view);
                return;
        }
    }
}
