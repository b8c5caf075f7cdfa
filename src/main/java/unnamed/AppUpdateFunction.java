/*
 * Adapts two InAppUpdateManager static handlers into one Kotlin one-argument function class; the
 * captured manager and each incoming AppUpdateInfo are handed to whichever handler kind selects.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.dratara.satellite.map.navigation.in_app_update.InAppUpdateManager;

import kotlin.jvm.functions.Function1;

public final class AppUpdateFunction implements Function1 {
    public final int kind;
    public final InAppUpdateManager manager;

    public AppUpdateFunction(InAppUpdateManager inAppUpdateManager, int kind) {
        this.kind = kind;
        this.manager = inAppUpdateManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Only 0 picks the first handler; any other kind, not just 1, falls to the resume handler.
        switch (this.kind) {
            case 0:
                return InAppUpdateManager.onUpdateInfoReceived(this.manager, (AppUpdateInfo) input);
            default:
                return InAppUpdateManager.onResumeUpdateInfo(this.manager, (AppUpdateInfo) input);
        }
    }
}
