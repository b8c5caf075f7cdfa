/*
 * Runnable that passes a stored producer scope and config update to a static method named a, on a
 * registration class picked by kind. Kind 0 uses the class imported from the ktx package. Every
 * other kind calls the same-named class in the main remoteconfig package, written fully qualified
 * because the import already takes the simple name.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigListenerRunnable implements Runnable {
    public final int kind;
    public final ProducerScope scope;
    public final ConfigUpdate update;

    public ConfigListenerRunnable(ProducerScope producerScope, ConfigUpdate configUpdate, int i) {
        this.kind = i;
        this.scope = producerScope;
        this.update = configUpdate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
                return;
            default:
                com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
                return;
        }
    }
}
