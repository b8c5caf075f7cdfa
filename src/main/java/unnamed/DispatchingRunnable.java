/*
 * Packs a deferred two-argument static call into a Runnable. The constructor stores an opcode plus
 * two untyped objects. run switches on the opcode, casts both objects to the types that branch
 * expects and passes them to one static method. Thirty branches share this class, reaching
 * Firebase, Guava, AndroidX, EventBus, speedometer and the app's own fragment methods. Because the
 * fields are typed Object, the constructor accepts any pairing, and a mismatch only surfaces as
 * ClassCastException when run executes. The fields are final, so running one instance twice
 * repeats the same call.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.github.anastr.speedviewlib.Speedometer;
import com.github.anastr.speedviewlib.components.note.Note;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.dratara.satellite.map.navigation.database.RouteInfo;
import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.PremiumFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.SettingFragment;
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeFragment;
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedRoutesFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.util.AsyncExecutor;

public final class DispatchingRunnable implements Runnable {
    /**
     * Chooses the branch: 0 to 28 are explicit, and every other value goes to UserMetadata.b.
     */
    public final int opcode;
    /**
     * First value passed on. Its required type depends on the opcode, and it is not always an
     * instance of the method's class: for example it is a List for opcode 4 and a Runnable for
     * opcode 28.
     */
    public final Object target;
    /**
     * Second value passed on, cast in run to the type its branch demands: the ConstraintTracker
     * for opcode 4 and the TransactionExecutor for 28.
     */
    public final Object argument;

    /**
     * Parameter order is opcode, target, argument, unlike the single-target runnables in this
     * package, whose constructors take the target first.
     */
    public DispatchingRunnable(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: new DispatchingRunnable(7, core, "key").run() casts core to CrashlyticsCore and
        // "key" to String, then calls CrashlyticsCore.d(core, "key"). With opcode 6 the same pair
        // throws, because the second value must be a Map.
        switch (this.opcode) {
            case 0:
                AppStartTrace.a((AppStartTrace) this.target, (TraceMetric.Builder) this.argument);
                return;
            case 1:
                AsyncExecutor.a((AsyncExecutor) this.target, (AsyncExecutor.RunnableEx) this.argument);
                return;
            case 2:
                BikeRouteFinderFragment.z((BikeRouteFinderFragment) this.target, (DialogInterface) this.argument);
                return;
            case 3:
                Callables.a((Supplier) this.target, (Runnable) this.argument);
                return;
            case 4:
                // The list comes first and the tracker second, the reverse of most branches, where
                // the target is an instance of the method's own class.
                ConstraintTracker.a((List) this.target, (ConstraintTracker) this.argument);
                return;
            case 5:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.target, (ListenableFuture) this.argument);
                return;
            case 6:
                CrashlyticsCore.i((CrashlyticsCore) this.target, (Map) this.argument);
                return;
            case 7:
                CrashlyticsCore.d((CrashlyticsCore) this.target, (String) this.argument);
                return;
            case 8:
                DeviceCacheManager.a((DeviceCacheManager) this.target, (Context) this.argument);
                return;
            case 9:
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 10:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (ArrayList) this.argument);
                return;
            case 11:
                // Opcodes 11 and 12 both carry a Violation as argument but differ in target: here
                // it is a FragmentStrictMode.Policy passed to b, and in the next branch it is a
                // String passed to a.
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 12:
                FragmentStrictMode.a((String) this.target, (Violation) this.argument);
                return;
            case 13:
                // Opcodes 2, 13, 18 and 24 share one shape: a fragment plus a DialogInterface,
                // each going to a different fragment class.
                HomeFragment.b((HomeFragment) this.target, (DialogInterface) this.argument);
                return;
            case 14:
                ImageDownload.a((ImageDownload) this.target, (TaskCompletionSource) this.argument);
                return;
            case 15:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.argument);
                return;
            case 16:
                // Here the Consumer is the target and the Location the argument, and both go
                // straight to LocationManagerCompat.a.
                LocationManagerCompat.a((Consumer) this.target, (Location) this.argument);
                return;
            case 17:
                // The cast is to String[], so an Object[] that holds strings would still throw
                // ClassCastException.
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.target, (String[]) this.argument);
                return;
            case 18:
                PremiumFragment.f((PremiumFragment) this.target, (DialogInterface) this.argument);
                return;
            case 19:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.argument);
                return;
            case 20:
                RemovalListeners.a((RemovalListener) this.target, (RemovalNotification) this.argument);
                return;
            case 21:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 22:
                RouteFinderResultFragment.o((RouteFinderResultFragment) this.target, (Bundle) this.argument);
                return;
            case 23:
                SavedRoutesFragment.o((SavedRoutesFragment) this.target, (RouteInfo) this.argument);
                return;
            case 24:
                SettingFragment.b((SettingFragment) this.target, (DialogInterface) this.argument);
                return;
            case 25:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target, (WindowLayoutInfo) this.argument);
                return;
            case 26:
                Speedometer.j((Speedometer) this.target, (Note) this.argument);
                return;
            case 27:
                TimeLimiter.a((TimeLimiter) this.target, (StartStopToken) this.argument);
                return;
            case 28:
                // The Runnable comes first and the TransactionExecutor second, matching the
                // parameter order of TransactionExecutor.a.
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            // Reached for opcode 29 and for any int outside 0 to 28, so the argument must then be
            // a List.
            default:
                UserMetadata.b((UserMetadata) this.target, (List) this.argument);
                return;
        }
    }
}
