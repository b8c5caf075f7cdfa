/*
 * Routes clicks on four views of the new route finder screen to the fragment's static handlers,
 * picking the handler by the case number fixed at construction: 0 save route, 1 my location, 2
 * back button, and any other value the separate back handler. The fragment and clicked view are
 * passed unchanged.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.NewRouteFinderFragment;

/**
 * Click listener for NewRouteFinderFragment
 */
public final class NewRouteFinderClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NewRouteFinderFragment fragment;

    public NewRouteFinderClickListener(NewRouteFinderFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                NewRouteFinderFragment.onSaveRouteClick(fragment, view);
                break;
            case 1:
                NewRouteFinderFragment.onMyLocationClick(fragment, view);
                break;
            case 2:
                NewRouteFinderFragment.onBackButtonClick(fragment, view);
                break;
            default:
                NewRouteFinderFragment.onBackClick(fragment, view);
                break;
        }
    }
}
