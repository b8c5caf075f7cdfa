/*
 * Runnable wrapping a DelayMetCommandHandler so one of its two static helpers runs on whatever
 * thread executes it. Kind 0 selects the first helper and every other value the second.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunner implements Runnable {
    public final DelayMetCommandHandler handler;
    public final int kind;

    public DelayMetRunner(DelayMetCommandHandler delayMetCommandHandler, int i) {
        this.kind = i;
        this.handler = delayMetCommandHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DelayMetCommandHandler.a(this.handler);
                return;
            default:
                DelayMetCommandHandler.b(this.handler);
                return;
        }
    }
}
