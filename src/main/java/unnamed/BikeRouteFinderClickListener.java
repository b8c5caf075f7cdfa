/*
 * Forwards a click on the bike route finder screen, together with the fragment and its view
 * binding, to one of four static BikeRouteFinderFragment handlers. Two constructors exist: the
 * two-argument one fixes the mode, while the three-argument one takes the mode from the caller,
 * and the argument order differs between them.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentBikeRouteFinderBinding;

public final class BikeRouteFinderClickListener implements View.OnClickListener {
    /**
     * Passed to every handler alongside the fragment, so each handler can reach the screen's
     * views.
     */
    public final FragmentBikeRouteFinderBinding binding;
    public final BikeRouteFinderFragment fragment;
    public final int mode;

    // Always uses mode 1
    public BikeRouteFinderClickListener(BikeRouteFinderFragment bikeRouteFinderFragment, FragmentBikeRouteFinderBinding fragmentBikeRouteFinderBinding) {
        // Mode 1 sends every click to onAvoidTrafficClick.
        this.mode = 1;
        this.fragment = bikeRouteFinderFragment;
        this.binding = fragmentBikeRouteFinderBinding;
    }

    /**
     * The binding comes first here but second in the two-argument constructor; both store the same
     * two fields, so only the mode differs in effect.
     */
    public BikeRouteFinderClickListener(FragmentBikeRouteFinderBinding fragmentBikeRouteFinderBinding, BikeRouteFinderFragment bikeRouteFinderFragment, int mode) {
        this.mode = mode;
        this.binding = fragmentBikeRouteFinderBinding;
        this.fragment = bikeRouteFinderFragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes do not follow handler order: 0 deletes the third field, 1 toggles avoid traffic and
        // 2 deletes the second field. Every other value adds the third field.
        switch (this.mode) {
            case 0:
                BikeRouteFinderFragment.onThirdFieldDeleteClick(this.fragment, this.binding, view);
                return;
            case 1:
                BikeRouteFinderFragment.onAvoidTrafficClick(this.fragment, this.binding, view);
                return;
            case 2:
                BikeRouteFinderFragment.onSecondFieldDeleteClick(this.fragment, this.binding, view);
                return;
            default:
                BikeRouteFinderFragment.onAddThirdFieldClick(this.fragment, this.binding, view);
                return;
        }
    }
}
