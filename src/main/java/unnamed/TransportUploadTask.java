/*
 * Holds a target, a payload and a long, so one class can act as an upload critical section or as a
 * config fetch continuation. The constructor used decides the role. The Uploader constructor
 * stores a TransportContext and the ConfigFetchHandler constructor a HashMap, and each callback
 * casts the fields back to those types.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class TransportUploadTask implements Continuation, SynchronizationGuard.CriticalSection {

    /**
     * Holds a TransportContext or a HashMap depending on the constructor; calling the other role's
     * callback fails the cast.
     */
    public final Object payload;
    public final Object target;
    /**
     * Passed unchanged as the long argument of whichever static method the active role calls.
     */
    public final long timestamp;

    public TransportUploadTask(Uploader uploader, TransportContext context, long timestamp) {
        this.target = uploader;
        this.payload = context;
        this.timestamp = timestamp;
    }

    // SynchronizationGuard.CriticalSection.execute()
    @Override
    public Object execute() {
        // Only valid on an instance built with the Uploader constructor.
        TransportContext ctx = (TransportContext) payload;
        long value = timestamp;
        return Uploader.g((Uploader) target, ctx, value);
    }

    // Continuation.then(Task)
    @Override
    public Object then(Task task) {
        // Only valid on an instance built with the ConfigFetchHandler constructor; the completed
        // task is passed on as the last argument.
        long now = timestamp;
        HashMap texts = (HashMap) payload;
        return ConfigFetchHandler.e((ConfigFetchHandler) target, now, texts, task);
    }

    public TransportUploadTask(ConfigFetchHandler handler, long timestamp, HashMap payload) {
        this.target = handler;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
