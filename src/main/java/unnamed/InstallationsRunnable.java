/*
 * Lets a FirebaseInstallations task run later on an executor, carrying the flag given at
 * construction into one of two static helpers chosen by kind.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
   public final int kind;
   public final boolean flag;
   public final FirebaseInstallations installations;

   public InstallationsRunnable(FirebaseInstallations installations, boolean flag, int kind) {
      this.kind = kind;
      this.installations = installations;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            FirebaseInstallations.c(this.installations, this.flag);
            return;
         default:
            FirebaseInstallations.b(this.installations, this.flag);
      }
   }
}
