/*
 * Kotlin one-argument function bound to the subway fragment. By kind, it routes loaded maps, error
 * messages or loading-state changes to the matching fragment handler and returns that handler's
 * result.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.subway.SubwayMainFragment;
import com.dratara.satellite.map.navigation.ui.subway.data.model.SubwayMap;

import kotlin.jvm.functions.Function1;

public final class SubwayFragmentFunction implements Function1 {
    public final SubwayMainFragment fragment;
    public final int kind;

    public SubwayFragmentFunction(SubwayMainFragment subwayMainFragment, int kind) {
        this.kind = kind;
        this.fragment = subwayMainFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a SubwayMap, kind 1 a String error, and any other kind a Boolean. The
        // cast throws if the caller's kind and value disagree.
        switch (this.kind) {
            case 0:
                return SubwayMainFragment.onSubwayMapsLoaded(this.fragment, (SubwayMap) obj);
            case 1:
                return SubwayMainFragment.onSubwayMapsError(this.fragment, (String) obj);
            default:
                return SubwayMainFragment.onLoadingChanged(this.fragment, (Boolean) obj);
        }
    }
}
