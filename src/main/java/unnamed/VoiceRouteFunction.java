/*
 * Kotlin one-argument callback bound to a VoiceRouteFragment. Type 0 expects the ready MapboxMap
 * and calls onMapReady; any other type expects a clicked View and calls onMapTypeClick.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.VoiceRouteFragment;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import kotlin.jvm.functions.Function1;

public final class VoiceRouteFunction implements Function1 {
    public final int type;
    public final VoiceRouteFragment fragment;

    public VoiceRouteFunction(VoiceRouteFragment voiceRouteFragment, int type) {
        this.type = type;
        this.fragment = voiceRouteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong class for the chosen type throws ClassCastException, for
        // example a View given to type 0.
        switch (this.type) {
            case 0:
                return VoiceRouteFragment.onMapReady(this.fragment, (MapboxMap) obj);
            default:
                return VoiceRouteFragment.onMapTypeClick(this.fragment, (View) obj);
        }
    }
}
