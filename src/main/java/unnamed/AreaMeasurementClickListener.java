/*
 * Routes a view click to one of the fragment's static click handlers, chosen by a kind fixed at
 * construction, so one listener class serves several buttons of the same screen.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.AreaMeasurementFragment;

/**
 * Click listener for one AreaMeasurementFragment. Kinds 0 to 3 each select one handler, and any
 * other value, negatives included, selects onSaveClick.
 */
public final class AreaMeasurementClickListener implements View.OnClickListener {
    /**
     * Final, so an instance calls the same handler on every click, and each button needs its own
     * listener.
     */
    public final int kind;
    public final AreaMeasurementFragment fragment;

    public AreaMeasurementClickListener(AreaMeasurementFragment areaMeasurementFragment, int kind) {
        this.kind = kind;
        this.fragment = areaMeasurementFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AreaMeasurementFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                AreaMeasurementFragment.onMyLocationClick(this.fragment, view);
                return;
            case 2:
                AreaMeasurementFragment.onRefreshClick(this.fragment, view);
                return;
            case 3:
                AreaMeasurementFragment.onUndoClick(this.fragment, view);
                return;
            // Every handler receives the fragment given to the constructor and the clicked view,
            // unchanged.
            default:
                AreaMeasurementFragment.onSaveClick(this.fragment, view);
                return;
        }
    }
}
