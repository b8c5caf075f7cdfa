/*
 * Runnable that holds only a selector and runs one of four static no-argument calls, so instances
 * carry no target and differ only by their type.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.dratara.satellite.map.navigation.ads.InterstitialOnDemandAdManager$loadAndShowInterstitial$2$1$1;

public final class TaskRunnable2 implements Runnable {
    public final int type;

    public TaskRunnable2(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 run the AlarmManagerSchedulerBroadcastReceiver and CrashlyticsWorker
        // delegates, 2 runs cancelAnimatorOnFailure, and 3 or any other value runs
        // clearAnimatorUpdatesOnLoad.
        switch (this.type) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 1:
                CrashlyticsWorker.c();
                return;
            case 2:
                InterstitialOnDemandAdManager$loadAndShowInterstitial$2$1$1.cancelAnimatorOnFailure();
                return;
            default:
                InterstitialOnDemandAdManager$loadAndShowInterstitial$2$1$1.clearAnimatorUpdatesOnLoad();
                return;
        }
    }
}
