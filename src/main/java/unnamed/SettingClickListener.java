/*
 * Maps clicks on the settings screen to ten handler methods of one SettingFragment, using a kind
 * code chosen when the listener is attached. The codes cover rate-us, privacy policy, sharing,
 * exit, premium, and the cancel and confirm buttons of the two exit dialogs. Each handler receives
 * the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;

    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int kind) {
        this.kind = kind;
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 8 are listed, and any value outside that range, negative ones included, runs
        // the rate-us cancel handler.
        switch (this.kind) {
            case 0:
                SettingFragment.onRateUsClicked(this.fragment, view);
                return;
            case 1:
                SettingFragment.onPrivacyPolicyClicked(this.fragment, view);
                return;
            case 2:
                SettingFragment.onShareAppClicked(this.fragment, view);
                return;
            case 3:
                SettingFragment.onExitHandlerClicked(this.fragment, view);
                return;
            case 4:
                SettingFragment.onPremiumClicked(this.fragment, view);
                return;
            case 5:
                SettingFragment.onExitWithoutAdCancelled(this.fragment, view);
                return;
            case 6:
                SettingFragment.onExitWithoutAdConfirmed(this.fragment, view);
                return;
            case 7:
                SettingFragment.onExitWithAdCancelled(this.fragment, view);
                return;
            case 8:
                SettingFragment.onExitWithAdConfirmed(this.fragment, view);
                return;
            default:
                SettingFragment.onRateUsCancelled(this.fragment, view);
                return;
        }
    }
}
