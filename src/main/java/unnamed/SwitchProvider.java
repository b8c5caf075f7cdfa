/*
 * Implements the Firebase Provider interface over three static factory calls, each given the two
 * stored objects. get recomputes the value on every call, and nothing in this class caches it.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class SwitchProvider implements Provider {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public SwitchProvider(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Opcode 0 needs a ComponentRuntime and a Component, 1 a Context and a String, and every
        // other value a FirebaseApp and a Context.
        switch (this.opcode) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) this.target, (Component) this.argument);
            case 1:
                return DefaultHeartBeatController.b((Context) this.target, (String) this.argument);
            default:
                return FirebaseApp.b((FirebaseApp) this.target, (Context) this.argument);
        }
    }
}
