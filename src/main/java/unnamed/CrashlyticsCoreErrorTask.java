package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Runnable that passes a CrashlyticsCore and a Throwable to one of two
 * CrashlyticsCore handlers, chosen by mode.
 */
public final class CrashlyticsCoreErrorTask implements Runnable {
    public final CrashlyticsCore core;
    public final Throwable error;
    public final int mode;

    public CrashlyticsCoreErrorTask(CrashlyticsCore crashlyticsCore, Throwable throwable, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.error = throwable;
    }

    @Override
    public final void run() {
        // Mode 0 passes the core and throwable to h, and all other modes pass them to c. The
        // throwable is stored as given.
        switch (this.mode) {
            case 0:
                CrashlyticsCore.h(this.core, this.error);
                return;
            default:
                CrashlyticsCore.c(this.core, this.error);
                return;
        }
    }
}
