// Plain stand-in for the Firebase Remote Config client: one value, as the app and firebase-perf read it.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    long asLong();

    double asDouble();

    int getSource();
}
