/*
 * Routes clicks on seven speedometer screen controls to the fragment's static handlers, chosen by
 * the case number fixed at construction. Cases 0 to 5 cover the alarm toggle, map, analog and
 * digital views, locate and back; any other value reaches the settings handler. Only the fragment
 * and the clicked view are passed on.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;

/**
 * Dispatcher for SpeedometerFragment click handlers
 */
public final class SpeedometerClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final SpeedometerFragment fragment;

    public SpeedometerClickDispatcher(SpeedometerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                SpeedometerFragment.onAlarmToggleClicked(fragment, view);
                break;
            case 1:
                SpeedometerFragment.onMapViewClicked(fragment, view);
                break;
            case 2:
                SpeedometerFragment.onAnalogViewClicked(fragment, view);
                break;
            case 3:
                SpeedometerFragment.onDigitalViewClicked(fragment, view);
                break;
            case 4:
                SpeedometerFragment.onLocateClicked(fragment, view);
                break;
            case 5:
                SpeedometerFragment.onBackClicked(fragment, view);
                break;
            default:
                SpeedometerFragment.onSettingClicked(fragment, view);
                break;
        }
    }
}
