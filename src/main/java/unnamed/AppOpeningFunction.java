/*
 * Wraps three AppOpeningScreen callbacks as a Kotlin Function1 and returns the callback's result.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.AppOpeningScreen;

import kotlin.jvm.functions.Function1;

public final class AppOpeningFunction implements Function1 {
   public final int kind;
   public final AppOpeningScreen screen;

   public AppOpeningFunction(AppOpeningScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kind 0 expects a View; every other kind casts the argument to String.
      switch (this.kind) {
         case 0:
            return AppOpeningScreen.onGetStartedClick(this.screen, (View)arg);
         case 1:
            return AppOpeningScreen.handleResumeAdCallback(this.screen, (String)arg);
         default:
            return AppOpeningScreen.handleAdCallbackWithBlank(this.screen, (String)arg);
      }
   }
}
