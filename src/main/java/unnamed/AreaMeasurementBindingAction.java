package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.AreaMeasurementFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentAreaMeasurementNewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Carries the binding and the fragment together so both reach the static handler. Kind 0 picks the
 * satellite view handler and any other value the mapbox view handler.
 */
public final class AreaMeasurementBindingAction implements Function1 {
    public final int kind;
    public final FragmentAreaMeasurementNewBinding binding;
    public final AreaMeasurementFragment fragment;

    public AreaMeasurementBindingAction(FragmentAreaMeasurementNewBinding fragmentAreaMeasurementNewBinding, AreaMeasurementFragment areaMeasurementFragment, int kind) {
        this.kind = kind;
        this.binding = fragmentAreaMeasurementNewBinding;
        this.fragment = areaMeasurementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a non-View argument throws for every kind.
        View view = (View) obj;

        switch (this.kind) {
            case 0:
                return AreaMeasurementFragment.onSatelliteViewClick(this.binding, this.fragment, view);
            default:
                return AreaMeasurementFragment.onMapboxViewClick(this.binding, this.fragment, view);
        }
    }
}
