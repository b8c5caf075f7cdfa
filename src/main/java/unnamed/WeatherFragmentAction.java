/*
 * Lets the weather fragment hand out its click handler and its address handler as Function1
 * values, with the kind deciding which static handler gets the argument.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.api.searchapi.Address;
import com.dratara.satellite.map.navigation.ui.features.WeatherFragment;

import kotlin.jvm.functions.Function1;

public final class WeatherFragmentAction implements Function1 {
    public final int kind;
    public final WeatherFragment fragment;

    public WeatherFragmentAction(WeatherFragment weatherFragment, int kind) {
        this.kind = kind;
        this.fragment = weatherFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to a View and any other kind to an Address, so the caller must
        // pass the matching type.
        switch (this.kind) {
            case 0:
                return WeatherFragment.onViewClicked(this.fragment, (View) obj);
            default:
                return WeatherFragment.onAddressSelected(this.fragment, (Address) obj);
        }
    }
}
