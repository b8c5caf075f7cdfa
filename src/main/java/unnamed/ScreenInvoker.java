/*
 * Kotlin Function0 that produces a view binding or a list adapter for one of seventeen screens,
 * picked by an integer selector fixed at construction. Each branch casts the stored target to that
 * screen's class and calls that class's static factory with it, returning the result as an Object.
 * Nothing is built when the invoker is created. Each invoke() call runs the factory again, so any
 * caching is up to the caller.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.AllowPermissionActivity;
import com.dratara.satellite.map.navigation.ui.LanguageSettingActivity;
import com.dratara.satellite.map.navigation.ui.RouteTrackingResultFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.PremiumFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity;
import com.dratara.satellite.map.navigation.ui.features.FamousPlacesFragment;
import com.dratara.satellite.map.navigation.ui.features.NewRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;
import com.dratara.satellite.map.navigation.ui.features.SatelliteViewFragment;
import com.dratara.satellite.map.navigation.ui.features.ShareLocationFragment;
import com.dratara.satellite.map.navigation.ui.features.VoiceRouteFragment;
import com.dratara.satellite.map.navigation.ui.features.WeatherFragment;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoHistoryFragment;
import com.dratara.satellite.map.navigation.ui.subway.SubwayMainFragment;
import com.dratara.satellite.map.navigation.ui.tools.AutoCountDistanceFragment;
import com.dratara.satellite.map.navigation.ui.tools.MapStylesFragment;

import kotlin.jvm.functions.Function0;

public final class ScreenInvoker implements Function0 {
    public final int type;
    /**
     * Held as Object because the branches need different target classes. Its real type is checked
     * only by the cast in the branch that runs.
     */
    public final Object target;

    public ScreenInvoker(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 15 each name one screen. Any other value, such as 16 or -1, reaches the
        // weather branch. The selector and the target must agree: an invoker built with 3 but
        // given a SettingFragment throws ClassCastException when invoked.
        switch (this.type) {
            case 0:
                return AllowPermissionActivity.inflateBinding((AllowPermissionActivity) this.target);
            case 1:
                return AutoCountDistanceFragment.inflateBinding((AutoCountDistanceFragment) this.target);
            case 2:
                // Cases 2 and 14 return adapters, not bindings, so callers must cast the result to
                // match the selector they used.
                return FamousPlacesFragment.createFamousPlacesAdapter((FamousPlacesFragment) this.target);
            case 3:
                return HomeMainActivity.inflateBinding((HomeMainActivity) this.target);
            case 4:
                return LanguageSettingActivity.inflateBinding((LanguageSettingActivity) this.target);
            case 5:
                return MapStylesFragment.inflateMapStyleBinding((MapStylesFragment) this.target);
            case 6:
                return NewRouteFinderFragment.createBinding((NewRouteFinderFragment) this.target);
            case 7:
                return PremiumFragment.createBinding((PremiumFragment) this.target);
            case 8:
                return RouteFinderResultFragment.inflateBinding((RouteFinderResultFragment) this.target);
            case 9:
                return RouteTrackingResultFragment.inflateBinding((RouteTrackingResultFragment) this.target);
            case 10:
                return SatelliteViewFragment.inflateBinding((SatelliteViewFragment) this.target);
            case 11:
                return SettingFragment.inflateBinding((SettingFragment) this.target);
            case 12:
                return ShareLocationFragment.createBinding((ShareLocationFragment) this.target);
            case 13:
                return SpeedoHistoryFragment.inflateBinding((SpeedoHistoryFragment) this.target);
            case 14:
                return SubwayMainFragment.createCountriesAdapter((SubwayMainFragment) this.target);
            case 15:
                return VoiceRouteFragment.createBinding((VoiceRouteFragment) this.target);
            default:
                return WeatherFragment.inflateWeatherBinding((WeatherFragment) this.target);
        }
    }
}
