/*
 * Cache removal listener that passes each removal notification, together with the stored executor
 * and wrapped listener, to RemovalListeners.b. There is no kind switch, so every notification
 * takes the same path.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    /**
     * The executor and wrapped listener are kept as a pair, so every notification uses the same
     * combination.
     */
    public ExecutorRemovalListener(RemovalListener removalListener, Executor executor) {
        this.executor = executor;
        this.listener = removalListener;
    }

    @Override // com.google.common.cache.RemovalListener
    public final void onRemoval(RemovalNotification removalNotification) {
        RemovalListeners.b(this.executor, this.listener, removalNotification);
    }
}
