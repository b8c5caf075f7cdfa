/*
 * Adapts an OnBackInvokedCallback to one of three target types chosen by kind.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
   public final int kind;
   public final Object target;

   public BackInvokedCallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onBackInvoked() {
      // Kind 0 needs a MaterialBackHandler, kind 1 a Function0 handed to the dispatcher helper,
      // and any other kind a Runnable; a mismatched target throws ClassCastException.
      switch (this.kind) {
         case 0:
            ((MaterialBackHandler)this.target).handleBackInvoked();
            return;
         case 1:
            OnBackPressedDispatcher.Api33Impl.a((Function0)this.target);
            return;
         default:
            ((Runnable)this.target).run();
      }
   }
}
