// Plain stand-in for the Firebase Remote Config client: one FirebaseRemoteConfig per namespace ("firebase" for the app, "fireperf" for firebase-perf).
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.firebase.FirebaseOptions;
import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    private final Context context;
    private final FirebaseOptions options;
    private final Map<String, FirebaseRemoteConfig> configs = new HashMap<>();

    RemoteConfigComponent(Context context, FirebaseOptions options) {
        this.context = context;
        this.options = options;
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        return configs.computeIfAbsent(namespace, n -> new FirebaseRemoteConfig(context, options, n));
    }
}
