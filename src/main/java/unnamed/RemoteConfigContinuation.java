/*
 * Binds one FirebaseRemoteConfig instance to both task callback styles. As a Continuation it
 * passes the config and the finished task to FirebaseRemoteConfig.b. As a SuccessContinuation it
 * passes the config and the success value to FirebaseRemoteConfig.g and returns the follow-up
 * Task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return FirebaseRemoteConfig.b(this.config, task);
    }

    /**
     * The success value is cast to Void, so the preceding task must yield Void, whose only value
     * is null.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.g(this.config, (Void) obj);
    }
}
