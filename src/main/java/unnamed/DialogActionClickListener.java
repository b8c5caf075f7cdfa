/*
 * Forwards a click inside one of several dialogs to a static handler on the screen that built the
 * dialog, with the kind choosing the handler. Each instance stores a dialog-like object and two
 * further arguments whose real types depend on the kind. onClick casts them back and passes them,
 * with the clicked view, to the handler. If the kind and the stored objects do not match, the
 * error only appears at click time as a ClassCastException. Any kind outside 0 to 7 goes to the
 * speedometer settings handler.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.dratara.satellite.map.navigation.in_app_update.InAppUpdateManager;
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.dratara.satellite.map.navigation.ui.features.AreaMeasurementFragment;
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoActionFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DialogFeedbackBinding;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DialogSaveAreaNewBinding;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.SpeedoSettingDialogBinding;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so it can hold either a Dialog or a TextView; kinds 2 and 5 store
     * a TextView here and every other kind stores a Dialog.
     */
    public final KeyEvent.Callback dialog;
    /**
     * The order of arguments varies by kind: kinds 2 to 7 keep the owning fragment or manager
     * here, kind 1 keeps a Context, and kind 0 and the default kind keep a binding.
     */
    public final Object primary;
    /**
     * For kind 0, kind 1 and the default kind this holds the fragment; for kinds 2 to 7 it holds
     * the extra value, such as text, a binding, update info or a speed model.
     */
    public final Object secondary;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Area measurement dialog "save" action.
                Dialog dialog = (Dialog) this.dialog;
                DialogSaveAreaNewBinding binding = (DialogSaveAreaNewBinding) this.primary;
                AreaMeasurementFragment fragment = (AreaMeasurementFragment) this.secondary;
                AreaMeasurementFragment.onSaveAreaDialogClick(binding, fragment, dialog, view);
                return;
            }
            // Kind 1 keeps a Context in primary and the fragment in secondary, the reverse of
            // kinds 2 to 7.
            case 1: {
                Context context = (Context) this.primary;
                BaseFragment fragment = (BaseFragment) this.secondary;
                BaseFragment.onDialogContextClick((Dialog) this.dialog, context, fragment, view);
                return;
            }
            // Kinds 2 and 5 keep a TextView in the dialog field and the option text in secondary.
            // Such instances must come from the second constructor, because the first one only
            // accepts a Dialog.
            case 2: {
                String text = (String) this.secondary;
                TextView textView = (TextView) this.dialog;
                HomeFragment.onTextOptionClick((HomeFragment) this.primary, text, textView, view);
                return;
            }
            case 3: {
                DialogFeedbackBinding binding = (DialogFeedbackBinding) this.secondary;
                Dialog dialog = (Dialog) this.dialog;
                HomeFragment.onFeedbackDialogClick((HomeFragment) this.primary, binding, dialog, view);
                return;
            }
            // The dialog goes first here to match the handler's parameter order, not the order of
            // the fields.
            case 4:
                InAppUpdateManager.onUpdateDialogClick((Dialog) this.dialog,
                        (InAppUpdateManager) this.primary,
                        (AppUpdateInfo) this.secondary, view);
                return;
            case 5: {
                String text = (String) this.secondary;
                TextView textView = (TextView) this.dialog;
                SettingFragment.onTextOptionClick((SettingFragment) this.primary, text, textView, view);
                return;
            }
            case 6: {
                DialogFeedbackBinding binding = (DialogFeedbackBinding) this.secondary;
                Dialog dialog = (Dialog) this.dialog;
                SettingFragment.onFeedbackDialogClick((SettingFragment) this.primary, binding, dialog, view);
                return;
            }
            case 7:
                SpeedoActionFragment.onSpeedModelDialogClick((Dialog) this.dialog,
                        (SpeedoActionFragment) this.primary,
                        (SpeedMeterModel) this.secondary, view);
                return;
            // Every kind not matched above lands here, so an unexpected kind is not rejected but
            // handled as the speedometer settings dialog, with the binding in primary and the
            // fragment in secondary.
            default: {
                Dialog dialog = (Dialog) this.dialog;
                SpeedometerFragment.onSettingDialogClick((SpeedoSettingDialogBinding) this.primary,
                        (SpeedometerFragment) this.secondary, dialog, view);
                return;
            }
        }
    }

    /**
     * Takes a real Dialog as its first argument and stores the same fields as the other
     * constructor.
     */
    public DialogActionClickListener(Dialog dialog, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Accepts any KeyEvent.Callback, which is how a TextView gets into the dialog field for the
     * text option kinds.
     */
    public DialogActionClickListener(Object primary, Object secondary, KeyEvent.Callback dialog, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.dialog = dialog;
    }
}
