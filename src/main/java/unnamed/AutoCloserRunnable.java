/*
 * Runs one of two static AutoCloser helpers on a stored AutoCloser, chosen by a kind code, so the
 * same class can be posted to an executor or handler for either task.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int kind;

    public final AutoCloser closer;

    public AutoCloserRunnable(AutoCloser autoCloser, int i) {
        this.kind = i;
        this.closer = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AutoCloser autoCloser = this.closer;
        switch (i) {
            case 0:
                AutoCloser.a(autoCloser);
                return;
            // Any kind other than 0 takes this branch.
            default:
                AutoCloser.b(autoCloser);
                return;
        }
    }
}
