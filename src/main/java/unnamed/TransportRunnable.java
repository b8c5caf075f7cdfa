/*
 * Runnable bound to one TransportManager that calls its static method e for kind 0 and a for any
 * other kind.
 */
package unnamed;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int kind;
    public final TransportManager manager;

    public TransportRunnable(TransportManager transportManager, int i) {
        this.kind = i;
        this.manager = transportManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TransportManager.e(this.manager);
                return;
            default:
                TransportManager.a(this.manager);
                return;
        }
    }
}
