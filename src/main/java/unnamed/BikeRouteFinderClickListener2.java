/*
 * Routes clicks on several views of the bike route finder screen to the fragment's static
 * handlers, picking the handler by a case number fixed at construction. Each click passes the
 * captured fragment and the clicked view on unchanged, so one class can serve every button.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;

/**
 * Click listener for BikeRouteFinderFragment
 */
public final class BikeRouteFinderClickListener2 implements View.OnClickListener {
    /**
     * Selects the handler: 0 first route, 1 second route, 2 search, 3 locate; any other value,
     * including negatives, falls through to the back handler.
     */
    public final int caseIndex;
    public final BikeRouteFinderFragment fragment;

    public BikeRouteFinderClickListener2(BikeRouteFinderFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                BikeRouteFinderFragment.onFirstRouteClick(fragment, view);
                break;
            case 1:
                BikeRouteFinderFragment.onSecondRouteClick(fragment, view);
                break;
            case 2:
                BikeRouteFinderFragment.onSearchClick(fragment, view);
                break;
            case 3:
                BikeRouteFinderFragment.onLocateClick(fragment, view);
                break;
            default:
                BikeRouteFinderFragment.onBackClick(fragment, view);
                break;
        }
    }
}
