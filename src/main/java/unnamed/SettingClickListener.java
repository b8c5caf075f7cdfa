package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;

/**
 * One click listener class for the settings screen. Kind picks the handler, and the clicked view
 * is passed through unchanged with the fragment.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int kind;

    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int i) {
        this.kind = i;
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;
        // Only 0 to 8 are matched explicitly. Any other value, including negatives, reaches
        // onRateUsCancelled, so a new handler needs its own case rather than just the next free
        // number.
        switch (this.kind) {
            case 0:
                SettingFragment.onRateUsClicked(settingFragment, view);
                return;
            case 1:
                SettingFragment.onPrivacyPolicyClicked(settingFragment, view);
                return;
            case 2:
                SettingFragment.onShareAppClicked(settingFragment, view);
                return;
            case 3:
                SettingFragment.onExitHandlerClicked(settingFragment, view);
                return;
            case 4:
                SettingFragment.onPremiumClicked(settingFragment, view);
                return;
            case 5:
                SettingFragment.onExitWithoutAdCancelled(settingFragment, view);
                return;
            case 6:
                SettingFragment.onExitWithoutAdConfirmed(settingFragment, view);
                return;
            case 7:
                SettingFragment.onExitWithAdCancelled(settingFragment, view);
                return;
            case 8:
                SettingFragment.onExitWithAdConfirmed(settingFragment, view);
                return;
            default:
                SettingFragment.onRateUsCancelled(settingFragment, view);
                return;
        }
    }
}
