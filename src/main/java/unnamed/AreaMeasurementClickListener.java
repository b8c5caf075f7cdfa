package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.AreaMeasurementFragment;

/**
 * Click listener for one AreaMeasurementFragment. Kinds 0 to 3 each select one handler, and any
 * other value, negatives included, selects the fifth.
 */
public final class AreaMeasurementClickListener implements View.OnClickListener {
    public final int kind;
    public final AreaMeasurementFragment fragment;

    public AreaMeasurementClickListener(AreaMeasurementFragment areaMeasurementFragment, int i) {
        this.kind = i;
        this.fragment = areaMeasurementFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AreaMeasurementFragment.onFirstButtonClick(this.fragment, view);
                return;
            case 1:
                AreaMeasurementFragment.onSecondButtonClick(this.fragment, view);
                return;
            case 2:
                AreaMeasurementFragment.onThirdButtonClick(this.fragment, view);
                return;
            case 3:
                AreaMeasurementFragment.onFourthButtonClick(this.fragment, view);
                return;
            default:
                AreaMeasurementFragment.onFifthButtonClick(this.fragment, view);
                return;
        }
    }
}
