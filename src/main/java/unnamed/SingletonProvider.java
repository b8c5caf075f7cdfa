/*
 * Provider whose type picks one of eleven suppliers for Firebase wiring. The options are an empty
 * set, four ExecutorsRegistrar targets, two FirebaseMessaging targets, a new single-thread
 * scheduled executor, and two GaugeManager targets. Any type above 9 or below 0 falls to
 * RemoteConfigComponent.a.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class SingletonProvider implements Provider {
    public final int type;

    public SingletonProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Collections.emptySet returns a shared immutable set, so any attempt to add to it
                // throws UnsupportedOperationException.
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.k();
            case 6:
                return FirebaseMessaging.h();
            case 7:
                // This branch creates a new executor on every get call, so repeated calls yield
                // separate executors, each with its own thread.
                return Executors.newSingleThreadScheduledExecutor();
            case 8:
                return GaugeManager.c();
            case 9:
                return GaugeManager.b();
            default:
                return RemoteConfigComponent.a();
        }
    }
}
