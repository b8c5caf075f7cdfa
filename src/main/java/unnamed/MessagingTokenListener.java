/*
 * Serves two FirebaseMessaging callback interfaces. New tokens always go to one helper, and
 * success results are routed by kind.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTokenListener implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
   public final int kind;
   public final FirebaseMessaging messaging;

   public MessagingTokenListener(FirebaseMessaging messaging, int kind) {
      this.kind = kind;
      this.messaging = messaging;
   }

   @Override
   public void onNewToken(String token) {
      FirebaseMessaging.d(this.messaging, token);
   }

   @Override
   public void onSuccess(Object result) {
      // Kind 1 expects a Void result; any other kind, including 0, casts the result to
      // CloudMessage.
      switch (this.kind) {
         case 1:
             FirebaseMessaging.a(this.messaging, (Void) result);
             return;
         default:
             FirebaseMessaging.j(this.messaging, (CloudMessage) result);
      }
   }
}
