/*
 * Lets one class act as a Firebase ComponentFactory for several registrars: when the component
 * container asks for an instance, kind picks which registrar's static creation method runs, and
 * the captured target is passed along with the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int kind;
    /**
     * Must be a Qualified for kinds 0 to 3 and a CrashlyticsRegistrar for any other kind; a
     * mismatch fails the cast inside create.
     */
    public final Object target;

    public ComponentRegistrarFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // For example kind 2 yields FirebasePerfRegistrar.b(target, container), while an
        // out-of-range kind such as 7 falls to the Crashlytics branch.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.c((Qualified) this.target, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.a((Qualified) this.target, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b((Qualified) this.target, componentContainer);
            case 3:
                return RemoteConfigRegistrar.a((Qualified) this.target, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
        }
    }
}
