/*
 * Click listener for the two buttons of a dialog shown by AllowPermissionActivity. It forwards the
 * dialog, the activity and the clicked view to one of two static handlers. The kind is not passed
 * in; it is set by which constructor the caller uses.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dratara.satellite.map.navigation.ui.AllowPermissionActivity;

public final class DenyDialogClickListener implements View.OnClickListener {

    public final int kind;

    public final Dialog dialog;

    public final AllowPermissionActivity activity;

    /**
     * Dialog first, then activity, sets kind 0 and routes clicks to the yes-button handler.
     */
    public DenyDialogClickListener(Dialog dialog, AllowPermissionActivity allowPermissionActivity) {
        this.kind = 0;
        this.dialog = dialog;
        this.activity = allowPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AllowPermissionActivity.onDenyDialogYesClick(this.dialog, this.activity, view);
                return;
            default:
                AllowPermissionActivity.onDenyDialogNoClick(this.dialog, this.activity, view);
                return;
        }
    }

    /**
     * Activity first, then dialog, sets kind 1 and routes clicks to the no-button handler; the
     * argument order is how callers pick the button.
     */
    public DenyDialogClickListener(AllowPermissionActivity allowPermissionActivity, Dialog dialog) {
        this.kind = 1;
        this.activity = allowPermissionActivity;
        this.dialog = dialog;
    }
}
