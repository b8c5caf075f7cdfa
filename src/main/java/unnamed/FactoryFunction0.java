/*
 * Defers the creation of several app objects until invoke is called. kind selects the factory
 * method, and each call runs it again.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.AppOpeningScreen;
import com.dratara.satellite.map.navigation.ui.SearchSuggestionFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.dratara.satellite.map.navigation.utils.RetrofitInstance;

import kotlin.jvm.functions.Function0;

public final class FactoryFunction0 implements Function0 {
   public final int kind;

   public FactoryFunction0(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return AppOpeningScreen.createRemoteConfigDelegate();
         case 1:
             return HomeFragment.createRemoteConfig();
         case 2:
             return RetrofitInstance.createClient();
         case 3:
             return RetrofitInstance.createRetrofit();
         case 4:
             return RetrofitInstance.createGeocodingService();
         // Kind 5 and any unlisted kind, negative ones included, create the suggestion adapter.
         default:
             return SearchSuggestionFragment.createSuggestionAdapter();
      }
   }
}
