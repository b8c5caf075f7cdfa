/*
 * Lets two home screen dialog actions share one Kotlin one-argument function class. The captured
 * dialog and fragment go to the privacy handler for case 0 and to the premium close handler for
 * any other case, with the argument cast to the clicked View.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;

import kotlin.jvm.functions.Function1;

/**
 * Dispatcher for HomeFragment dialog-related methods
 */
public final class HomeFragmentDialogDispatcher implements Function1 {
    public final int caseIndex;
    public final Dialog dialog;
    public final HomeFragment fragment;

    public HomeFragmentDialogDispatcher(Dialog dialog, HomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                return HomeFragment.onPrivacyClick(dialog, fragment, (View) value);
            default:
                return HomeFragment.onPremiumCloseClick(dialog, fragment, (View) value);
        }
    }
}
