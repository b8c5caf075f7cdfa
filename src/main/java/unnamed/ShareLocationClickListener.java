/*
 * Routes clicks on the share-location screen to three static ShareLocationFragment handlers, each
 * receiving the stored fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.ShareLocationFragment;

/**
 * Click listener for the ShareLocation fragment; the mode picks which
 * fragment handler receives the click.
 */
public final class ShareLocationClickListener implements View.OnClickListener {
    public final ShareLocationFragment fragment;
    public final int mode;

    public ShareLocationClickListener(ShareLocationFragment shareLocationFragment, int mode) {
        this.mode = mode;
        this.fragment = shareLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is back and mode 1 is my location; any other value, for example 2 or 9, reaches
        // onShareClick.
        switch (this.mode) {
            case 0:
                ShareLocationFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                ShareLocationFragment.onMyLocationClick(this.fragment, view);
                return;
            default:
                ShareLocationFragment.onShareClick(this.fragment, view);
                return;
        }
    }
}
