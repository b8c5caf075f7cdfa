/*
 * Acts as a Kotlin one-argument callback that takes a clicked View and forwards it, together with
 * a stored view binding and fragment, to one of two click handlers of the distance screen. Kind 0
 * picks the satellite-view handler and every other value picks the Mapbox-view handler. The
 * handler's return value is passed back as the function's result.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.tools.AutoCountDistanceFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentAutoCountDistanceNewBinding;

import kotlin.jvm.functions.Function1;

public final class AutoCountDistanceFunction implements Function1 {
    public final int kind;

    public final FragmentAutoCountDistanceNewBinding binding;
    public final AutoCountDistanceFragment fragment;

    public AutoCountDistanceFunction(FragmentAutoCountDistanceNewBinding fragmentAutoCountDistanceNewBinding, AutoCountDistanceFragment autoCountDistanceFragment, int kind) {
        this.kind = kind;
        this.binding = fragmentAutoCountDistanceNewBinding;
        this.fragment = autoCountDistanceFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a View, otherwise this cast throws ClassCastException before any
        // handler runs.
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                return AutoCountDistanceFragment.onSatelliteViewClick(this.binding, this.fragment, view);
            default:
                return AutoCountDistanceFragment.onMapboxViewClick(this.binding, this.fragment, view);
        }
    }
}
