/*
 * Routes clicks on the speedometer's start, history, pause and resume controls to the fragment,
 * passing the layout binding so each handler can reach the screen's views. The case number fixed
 * at construction picks the handler: 0 start, 1 history, 2 pause, and any other value resume.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSpeedometerBinding;

/**
 * Click listener for SpeedometerFragment buttons that need the binding
 */
public final class SpeedometerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SpeedometerFragment fragment;
    public final FragmentSpeedometerBinding binding;

    /**
     * Both constructors store the same three values; only the parameter order differs, so callers
     * can use either one.
     */
    public SpeedometerClickListener(FragmentSpeedometerBinding binding, SpeedometerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
        this.fragment = fragment;
    }

    public SpeedometerClickListener(SpeedometerFragment fragment, FragmentSpeedometerBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                SpeedometerFragment.onStartClicked(fragment, binding, view);
                break;
            case 1:
                SpeedometerFragment.onHistoryClicked(fragment, binding, view);
                break;
            case 2:
                SpeedometerFragment.onPauseClicked(fragment, binding, view);
                break;
            default:
                SpeedometerFragment.onResumeClicked(fragment, binding, view);
                break;
        }
    }
}
