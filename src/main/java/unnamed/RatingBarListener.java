/*
 * Forwards a rating bar change, with the rating dialog's binding, to the static onRatingChanged of
 * either HomeFragment or SettingFragment, passing the bar, rating and user flag through unchanged.
 */
package unnamed;

import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DialogRatingBinding;

/**
 * Rating listener shared by HomeFragment (mode 0) and SettingFragment.
 */
public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final Fragment fragment;
    public final DialogRatingBinding binding;
    public final int mode;

    public RatingBarListener(Fragment fragment, DialogRatingBinding dialogRatingBinding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = dialogRatingBinding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The stored fragment is cast by mode, so mode 0 must be built with a HomeFragment and
        // every other mode with a SettingFragment; a mismatch throws ClassCastException on the
        // first change.
        switch (this.mode) {
            case 0:
                HomeFragment.onRatingChanged((HomeFragment) this.fragment, this.binding, ratingBar, rating, fromUser);
                return;
            default:
                SettingFragment.onRatingChanged((SettingFragment) this.fragment, this.binding, ratingBar, rating, fromUser);
                return;
        }
    }
}
