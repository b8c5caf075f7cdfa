/*
 * Wraps a Room multi-instance invalidation client in a Runnable so one of its two static helpers
 * can be posted to an executor. Kind 0 runs the helper named b and every other value runs the one
 * named a, so the numeric codes do not follow the helpers' letter order.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationClientRunnable implements Runnable {
    public final int kind;

    public final MultiInstanceInvalidationClient client;

    public InvalidationClientRunnable(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.kind = i;
        this.client = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        switch (i) {
            case 0:
                MultiInstanceInvalidationClient.b(multiInstanceInvalidationClient);
                return;
            default:
                MultiInstanceInvalidationClient.a(multiInstanceInvalidationClient);
                return;
        }
    }
}
