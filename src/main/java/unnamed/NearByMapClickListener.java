/*
 * Click listener for ViewNearByMapFragment. Kind 0 sends the click to handleBackClick and any
 * other kind to onMyLocationClick; both receive the stored fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.ViewNearByMapFragment;

public final class NearByMapClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the back handler; 1 or any other value selects onMyLocationClick.
     */
    public final int kind;
    public final ViewNearByMapFragment fragment;

    public NearByMapClickListener(ViewNearByMapFragment viewNearByMapFragment, int kind) {
        this.kind = kind;
        this.fragment = viewNearByMapFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewNearByMapFragment.handleBackClick(this.fragment, view);
                return;
            default:
                ViewNearByMapFragment.onMyLocationClick(this.fragment, view);
                return;
        }
    }
}
