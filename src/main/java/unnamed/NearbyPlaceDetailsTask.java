/*
 * Runs runPrimaryAction on the stored NearbyPlaceDetailsFragment when the mode is 0 and
 * runSecondaryAction for any other mode, so a fragment action can be posted as a Runnable.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.features.NearbyPlaceDetailsFragment;

public final class NearbyPlaceDetailsTask implements Runnable {
    public final NearbyPlaceDetailsFragment fragment;
    public final int mode;

    public NearbyPlaceDetailsTask(NearbyPlaceDetailsFragment nearbyPlaceDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = nearbyPlaceDetailsFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                NearbyPlaceDetailsFragment.runPrimaryAction(this.fragment);
                return;
            default:
                NearbyPlaceDetailsFragment.runSecondaryAction(this.fragment);
                return;
        }
    }
}
