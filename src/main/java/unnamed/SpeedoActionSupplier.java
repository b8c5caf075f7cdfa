/*
 * Lets a Kotlin no-argument function pull a value from a SpeedoActionFragment: mode 0 returns
 * providePrimaryValue, any other mode provideSecondaryValue, each given the stored fragment.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoActionFragment;

import kotlin.jvm.functions.Function0;

public final class SpeedoActionSupplier implements Function0 {
    public final SpeedoActionFragment fragment;
    public final int mode;

    public SpeedoActionSupplier(SpeedoActionFragment speedoActionFragment, int mode) {
        this.mode = mode;
        this.fragment = speedoActionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return SpeedoActionFragment.providePrimaryValue(this.fragment);
            default:
                return SpeedoActionFragment.provideSecondaryValue(this.fragment);
        }
    }
}
