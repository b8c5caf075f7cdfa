// Plain stand-in for the Firebase Remote Config client: the status of the last fetch, which firebase-perf reads.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    int getLastFetchStatus();
}
