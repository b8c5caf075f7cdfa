/*
 * Runnable that calls one of three static methods with the stored target, chosen by kind. Kind 0
 * calls UserMetadata, kind 1 the route UI update on ViewNearByMapFragment, and any other value
 * WorkInitializer. The target's type must match the kind, or the cast fails when run executes.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.dratara.satellite.map.navigation.ui.features.ViewNearByMapFragment;
import com.dratara.satellite.map.navigation.ui.features.ViewNearByMapFragment$getRoute$1$1$1$1;

public final class LifecycleRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public LifecycleRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                UserMetadata.a((UserMetadata) this.target);
                return;
            case 1:
                ViewNearByMapFragment$getRoute$1$1$1$1.updateUi((ViewNearByMapFragment) this.target);
                return;
            default:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
        }
    }
}
