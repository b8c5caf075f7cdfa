/*
 * Wraps one of six deferred calls in a Callable, picked by an integer selector fixed at
 * construction, so the call can be handed to an executor or task API and run later against the
 * stored target. The target is held as a plain Object and cast only inside call(), so a target of
 * the wrong type fails with a ClassCastException when call() runs, not when the instance is built.
 */
package unnamed;

import androidx.work.impl.utils.IdGenerator;

import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int type;
    public final Object target;

    public ConfigCallable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The throws clause lets a checked IOException raised by a delegate reach whoever runs the
     * callable.
     */
    @Override
    public final Object call() throws IOException {
        // Selectors 0 to 4 each pick one delegate. Any other value, including negatives, falls
        // through to the default and treats the target as a RemoteConfigComponent.
        switch (this.type) {
            case 0:
                return Callables.d(this.target);
            case 1:
                return ((ConfigStorageClient) this.target).read();
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            case 3:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            case 4:
                return IdGenerator.b((IdGenerator) this.target);
            default:
                return ((RemoteConfigComponent) this.target).getDefault();
        }
    }
}
