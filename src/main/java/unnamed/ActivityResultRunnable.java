/*
 * Adapts three different callbacks to Runnable: kind, fixed at construction, picks which static
 * helper run calls, and code and value are passed to it unchanged.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ActivityResultRunnable implements Runnable {
   public final int kind;
   public final int code;
   public final Object value;
   public final Object target;

   public ActivityResultRunnable(Object target, int code, Object value, int kind) {
      this.kind = kind;
      this.target = target;
      this.code = code;
      this.value = value;
   }

   @Override
   public final void run() {
      // The casts must match the kind; a target or value of another type throws ClassCastException
      // here.
      switch (this.kind) {
         case 0:
            ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1)this.target, this.code, (ActivityResultContract.SynchronousResult)this.value);
            return;
         case 1:
            ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1)this.target, this.code, (IntentSender.SendIntentException)this.value);
            return;
         // Every kind other than 0 and 1, for example 2 or 7, lands here and treats target as a
         // DeviceProfileWriter.
         default:
            DeviceProfileWriter.a((DeviceProfileWriter)this.target, this.code, this.value);
      }
   }
}
