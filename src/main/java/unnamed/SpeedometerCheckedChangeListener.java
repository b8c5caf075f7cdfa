/*
 * Passes each alert switch change straight to the speedometer fragment's static handler; no
 * fragment is captured, so the handler receives only the switch and its new state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;

/**
 * Checked change listener for SpeedometerFragment
 */
public final class SpeedometerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SpeedometerFragment.onAlertSwitchChanged(buttonView, isChecked);
    }
}
