/*
 * One object serves as both the success and the failure listener of a Task. It forwards the
 * Boolean result or the exception, with the stored manager, to the matching RemoteConfigManager
 * static method.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // A non-Boolean success result fails this cast; a null result passes through as a null
        // Boolean.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
