/*
 * Runnable carrying three untyped objects and a flag. Its run method casts them by kind and passes
 * them to one static helper: a fragment special-effects step, adding a native ad to a layout, or a
 * Crashlytics session-event report. The fields are cast only in run, so a kind paired with objects
 * of other types fails there, on whatever thread runs the task, not at construction.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.collection.ArrayMap;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.dratara.satellite.map.navigation.ads.NativeTools;

public final class OperationRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    // Selects which task run() performs.
    public final int kind;

    /**
     * General constructor. Callers must choose kind and object order to match the casts in run,
     * for example kind 1 with a FrameLayout, a NativeAdView and a NativeAd.
     */
    public OperationRunnable(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
    }

    /**
     * Always sets kind 0. The flag and map arrive in a different argument order from the general
     * constructor but land in the same fields run reads.
     */
    public OperationRunnable(SpecialEffectsController.Operation operation, SpecialEffectsController.Operation operation2, boolean z, ArrayMap execute) {
        this.kind = 0;
        this.first = operation;
        this.second = operation2;
        this.flag = z;
        this.third = execute;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.first;
                SpecialEffectsController.Operation operation2 = (SpecialEffectsController.Operation) this.second;
                boolean z = this.flag;
                ArrayMap result = (ArrayMap) this.third;
                DefaultSpecialEffectsController.d(operation, operation2, z, result);
                return;
            }
            case 1: {
                FrameLayout frameLayout = (FrameLayout) this.first;
                NativeAdView view = (NativeAdView) this.second;
                NativeAd ad = (NativeAd) this.third;
                boolean z = this.flag;
                NativeTools.addAdToLayout(frameLayout, view, ad, z);
                return;
            }
            // Every kind other than 0 and 1 reads first as the coordinator, second as the event,
            // third as the session id and flag as the high-priority marker.
            default: {
                SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) this.first;
                CrashlyticsReport.Session.Event event = (CrashlyticsReport.Session.Event) this.second;
                String sessionId = (String) this.third;
                boolean isHighPriority = this.flag;
                SessionReportingCoordinator.a(sessionReportingCoordinator, event, sessionId, isHighPriority);
                return;
            }
        }
    }
}
