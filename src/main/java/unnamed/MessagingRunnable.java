/*
 * Runs one of two static FirebaseMessaging helpers on the stored instance, chosen by kind.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingRunnable implements Runnable {
   public final int kind;
   public final FirebaseMessaging messaging;

   public MessagingRunnable(FirebaseMessaging messaging, int kind) {
      this.kind = kind;
      this.messaging = messaging;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            FirebaseMessaging.c(this.messaging);
            return;
         default:
            FirebaseMessaging.i(this.messaging);
      }
   }
}
