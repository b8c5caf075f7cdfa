/*
 * Runs FirebaseMessaging work on an executor and passes it a TaskCompletionSource, so the caller's
 * task finishes when the helper completes the source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {
   public final int kind;
   public final TaskCompletionSource source;
   public final FirebaseMessaging messaging;

   public MessagingTaskRunnable(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
      this.kind = kind;
      this.messaging = messaging;
      this.source = source;
   }

   @Override
   public final void run() {
      // Kinds 0 and 1 choose fixed helpers; 2 and any other kind go to the third.
      switch (this.kind) {
         case 0:
            FirebaseMessaging.o(this.messaging, this.source);
            return;
         case 1:
            FirebaseMessaging.e(this.messaging, this.source);
            return;
         default:
            FirebaseMessaging.f(this.messaging, this.source);
      }
   }
}
