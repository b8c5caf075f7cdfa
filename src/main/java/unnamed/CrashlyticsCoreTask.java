package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/**
 * Runnable that passes a CrashlyticsCore and its settings provider to one of
 * two CrashlyticsCore handlers, chosen by mode.
 */
public final class CrashlyticsCoreTask implements Runnable {
    public final CrashlyticsCore core;
    public final SettingsProvider provider;
    public final int mode;

    public CrashlyticsCoreTask(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.provider = settingsProvider;
    }

    @Override
    public final void run() {
        // Mode 0 passes the core and settings provider to j, and every other mode passes them to
        // f. Nothing here catches exceptions, so they reach the thread running the task.
        switch (this.mode) {
            case 0:
                CrashlyticsCore.j(this.core, this.provider);
                return;
            default:
                CrashlyticsCore.f(this.core, this.provider);
                return;
        }
    }
}
