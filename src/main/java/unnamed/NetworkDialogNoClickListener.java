/*
 * Stateless click listener that passes each clicked view to the dialog utility's network "no"
 * handler.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.utils.DialogUtils;

public final class NetworkDialogNoClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogUtils.onNetworkNoClick(view);
    }
}
