/*
 * Defers one of four static AppStartTrace methods, chosen by an opcode fixed at construction, so
 * the call can be handed around and run later as a plain Runnable.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceRunnable implements Runnable {
    public final int opcode;
    public final AppStartTrace target;

    public AppStartTraceRunnable(AppStartTrace appStartTrace, int i) {
        this.opcode = i;
        this.target = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.opcode;
        AppStartTrace appStartTrace = this.target;
        // Opcode 0 runs e, 1 runs c, 2 runs d, and any other value, negative ones included, falls
        // to b.
        switch (i) {
            case 0:
                AppStartTrace.e(appStartTrace);
                return;
            case 1:
                AppStartTrace.c(appStartTrace);
                return;
            case 2:
                AppStartTrace.d(appStartTrace);
                return;
            default:
                AppStartTrace.b(appStartTrace);
                return;
        }
    }
}
