/*
 * Forwards the context-available event of an activity to one of two static helpers, passing the
 * stored activity and the new context.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableDispatcher implements OnContextAvailableListener {
   public final int kind;
   public final ComponentActivity activity;

   public ContextAvailableDispatcher(ComponentActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      switch (this.kind) {
         case 0:
            ComponentActivity.c(this.activity, context);
            return;
         // Every kind except 0 casts the activity to FragmentActivity, so the listener must be
         // built with one.
         default:
            FragmentActivity.h((FragmentActivity)this.activity, context);
            return;
      }
   }
}
