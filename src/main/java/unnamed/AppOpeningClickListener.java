/*
 * Routes clicks from the opening screen's dialogs to static handlers on AppOpeningScreen, each
 * given the dialog, the screen and the clicked view. kind selects the handler.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dratara.satellite.map.navigation.ui.AppOpeningScreen;

public final class AppOpeningClickListener implements View.OnClickListener {
   public final int kind;
   public final Dialog dialog;
   public final AppOpeningScreen screen;

   /**
    * Fixes kind at 0, so a listener built this way always runs the no-network retry handler.
    */
   public AppOpeningClickListener(Dialog dialog, AppOpeningScreen screen) {
      this.kind = 0;
      this.dialog = dialog;
      this.screen = screen;
   }

   public AppOpeningClickListener(AppOpeningScreen screen, Dialog dialog, int kind) {
      this.kind = kind;
      this.screen = screen;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            AppOpeningScreen.onNoNetworkRetryClick(this.dialog, this.screen, view);
            return;
         case 1:
            AppOpeningScreen.onInstallClick(this.dialog, this.screen, view);
            return;
         case 2:
            AppOpeningScreen.onDismissSafetyDialogClick(this.dialog, this.screen, view);
            return;
         // Any kind from 3 upward opens the Wi-Fi settings handler.
         default:
            AppOpeningScreen.openWifiSettingsFromDialog(this.dialog, this.screen, view);
      }
   }
}
