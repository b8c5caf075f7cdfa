/*
 * Executor whose behavior is fixed by kind. Kind 0 runs the task at once on the calling thread,
 * while 1 and any other value hand it to one of two ArchTaskExecutor static helpers.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;

    public DispatchExecutor(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            default:
                ArchTaskExecutor.b(runnable);
                return;
        }
    }
}
