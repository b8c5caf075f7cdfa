/*
 * Click listener that routes a view click to one of two static handlers on a
 * LanguageSettingActivity, passing the clicked view through unchanged.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.LanguageSettingActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final LanguageSettingActivity activity;

    public LanguageClickListener(LanguageSettingActivity languageSettingActivity, int type) {
        this.type = type;
        this.activity = languageSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 routes to onBackClick. Any other value routes to onProceedClick, so listeners
        // built with 1 or 7 behave the same.
        switch (this.type) {
            case 0:
                LanguageSettingActivity.onBackClick(this.activity, view);
                return;
            default:
                LanguageSettingActivity.onProceedClick(this.activity, view);
                return;
        }
    }
}
