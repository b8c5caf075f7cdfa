package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.ShareLocationFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentShareLocationNewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function taking a View and passing it, with the fragment's view binding,
 * to one of two ShareLocationFragment handlers chosen by mode.
 */
public final class ShareLocationViewFunction implements Function1 {
    public final FragmentShareLocationNewBinding binding;
    public final ShareLocationFragment fragment;
    public final int mode;

    public ShareLocationViewFunction(FragmentShareLocationNewBinding fragmentShareLocationNewBinding, ShareLocationFragment shareLocationFragment, int mode) {
        this.mode = mode;
        this.binding = fragmentShareLocationNewBinding;
        this.fragment = shareLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the function is invoked with anything but a View.
        // A null argument passes the cast.
        View view = (View) obj;
        // Mode 0 goes to onMapboxViewClick and all other modes go to onSatelliteViewClick. The
        // handler's return value is passed back unchanged.
        switch (this.mode) {
            case 0:
                return ShareLocationFragment.onMapboxViewClick(this.binding, this.fragment, view);
            default:
                return ShareLocationFragment.onSatelliteViewClick(this.binding, this.fragment, view);
        }
    }
}
