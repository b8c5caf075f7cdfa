// Plain stand-in for the Firebase Remote Config client: registers RemoteConfigComponent with FirebaseApp (firebase-perf requires it); listed in stubs/src/main/AndroidManifest.xml.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.required(FirebaseApp.class))
                .factory(c -> new RemoteConfigComponent(c.get(Context.class), c.get(FirebaseApp.class).getOptions()))
                .build());
    }
}
