/*
 * Click listener for the speedometer settings dialog that forwards a view click, with the fragment
 * and the dialog's binding, to one of three unit handlers on SpeedometerFragment selected by kind.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.SpeedoSettingDialogBinding;

public final class SpeedoClickListener implements View.OnClickListener {
    public final int kind;
    public final SpeedometerFragment fragment;
    public final SpeedoSettingDialogBinding binding;

    public SpeedoClickListener(SpeedometerFragment speedometerFragment, SpeedoSettingDialogBinding speedoSettingDialogBinding, int kind) {
        this.kind = kind;
        this.fragment = speedometerFragment;
        this.binding = speedoSettingDialogBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls the km handler and 1 the knot handler; any other value, not only 2, selects
        // mph, so a new unit needs its own case before default.
        switch (this.kind) {
            case 0:
                SpeedometerFragment.onKmUnitClicked(this.fragment, this.binding, view);
                return;
            case 1:
                SpeedometerFragment.onKnotUnitClicked(this.fragment, this.binding, view);
                return;
            default:
                SpeedometerFragment.onMphUnitClicked(this.fragment, this.binding, view);
                return;
        }
    }
}
