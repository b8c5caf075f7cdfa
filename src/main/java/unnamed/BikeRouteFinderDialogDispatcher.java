/*
 * Adapts two dialog button actions of the bike route finder to one Kotlin one-argument function
 * class. The dialog and fragment captured at construction are passed along with the argument,
 * which is cast to View, so the caller must hand in the clicked view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;

import kotlin.jvm.functions.Function1;

/**
 * Dispatcher for dialog-related methods in BikeRouteFinderFragment
 */
public final class BikeRouteFinderDialogDispatcher implements Function1 {
    public final int caseIndex;
    public final Dialog dialog;
    public final BikeRouteFinderFragment fragment;

    public BikeRouteFinderDialogDispatcher(Dialog dialog, BikeRouteFinderFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Case 0 goes to the privacy policy handler; every other value goes to the premium
        // purchase handler.
        switch (caseIndex) {
            case 0:
                return BikeRouteFinderFragment.onPrivacyPolicyClick(dialog, fragment, (View) value);
            default:
                return BikeRouteFinderFragment.onPremiumPurchaseClick(dialog, fragment, (View) value);
        }
    }
}
