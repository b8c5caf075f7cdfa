/*
 * Wraps three home fragment factory methods in one zero-argument Kotlin function class; the case
 * number picks the adapter (0), the in-app update manager (1) or, for any other value, the
 * binding, each built from the captured fragment only when invoke runs.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for HomeFragment factory methods
 */
public final class HomeFragmentSupplier implements Function0 {
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeFragmentSupplier(HomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return HomeFragment.createHomeAdapter(fragment);
            case 1:
                return HomeFragment.createInAppUpdateManager(fragment);
            default:
                return HomeFragment.createBinding(fragment);
        }
    }
}
