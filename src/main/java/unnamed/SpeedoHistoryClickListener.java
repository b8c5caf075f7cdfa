/*
 * Routes clicks on four controls of the speed history screen to the fragment's static handlers by
 * the case number fixed at construction: 0 close, 1 back, 2 delete and any other value save. The
 * fragment and the clicked view are passed unchanged.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoHistoryFragment;

/**
 * Click listener for SpeedoHistoryFragment
 */
public final class SpeedoHistoryClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SpeedoHistoryFragment fragment;

    public SpeedoHistoryClickListener(SpeedoHistoryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                SpeedoHistoryFragment.onCloseClick(fragment, view);
                break;
            case 1:
                SpeedoHistoryFragment.onBackClick(fragment, view);
                break;
            case 2:
                SpeedoHistoryFragment.onDeleteClick(fragment, view);
                break;
            default:
                SpeedoHistoryFragment.onSaveClick(fragment, view);
                break;
        }
    }
}
