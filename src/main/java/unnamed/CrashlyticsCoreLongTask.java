/*
 * Holds a CrashlyticsCore, a long and a string so that running it calls the static
 * CrashlyticsCore.e (mode 0) or CrashlyticsCore.a (any other mode) with all three.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsCoreLongTask implements Runnable {
    public final CrashlyticsCore core;
    /**
     * Passed through unchanged as the middle argument of either call.
     */
    public final long time;
    public final String text;
    public final int mode;

    public CrashlyticsCoreLongTask(CrashlyticsCore crashlyticsCore, long j, String str, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.time = j;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CrashlyticsCore.e(this.core, this.time, this.text);
                return;
            default:
                CrashlyticsCore.a(this.core, this.time, this.text);
                return;
        }
    }
}
