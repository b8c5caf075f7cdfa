/*
 * Defers a call on a CrashlyticsCore until run: mode 0 calls the static CrashlyticsCore.g and
 * every other mode calls CrashlyticsCore.k.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Runnable that passes a CrashlyticsCore and two strings to one of two
 * CrashlyticsCore handlers, chosen by mode.
 */
public final class CrashlyticsCoreStringTask implements Runnable {
    public final CrashlyticsCore core;
    public final String first;
    public final String second;
    public final int mode;

    /**
     * The two strings keep their order: first becomes the second argument and second the third in
     * whichever call runs.
     */
    public CrashlyticsCoreStringTask(CrashlyticsCore crashlyticsCore, String first, String second, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CrashlyticsCore.g(this.core, this.first, this.second);
                return;
            default:
                CrashlyticsCore.k(this.core, this.first, this.second);
                return;
        }
    }
}
