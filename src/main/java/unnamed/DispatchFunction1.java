/*
 * Holds no target, so each kind calls a static helper with only the invoke argument and returns
 * that helper's result.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ads.AppOpenSplash;
import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.dratara.satellite.map.navigation.ui.features.WeatherFragment;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
   public final int kind;

   public DispatchFunction1(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         // Kinds 0 to 2 expect a String argument; any other kind expects a View.
         case 0:
             return AppOpenSplash.dismissNoOp((String) arg);
          case 1:
              return HomeFragment.formatFeedbackItem((String) arg);
          case 2:
              return SettingFragment.formatOptionLine((String) arg);
          default:
              return WeatherFragment.ignoreClick((View) arg);
      }
   }
}
