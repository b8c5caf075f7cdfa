/*
 * Captures three objects and a kind code so one Runnable class can defer any of twelve static
 * library helpers to an executor or handler thread. run casts target, first and second to the
 * types its case needs and passes them in that order. A caller must therefore build each instance
 * with payload types that match its kind, or run throws ClassCastException on the thread that
 * executes it. Kinds 0 to 10 each name one helper, and any other value runs the WorkManager update
 * helper. run returns nothing, so the task itself carries no result back to whoever queued it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.List;

public final class DelegatingRunnable implements Runnable {
    /**
     * Chooses the helper; for example, kinds 8, 9 and 10 all go to TransportManager but with a
     * gauge, trace or network metric respectively.
     */
    public final int kind;

    /**
     * Always passed as the helper's first argument; in kinds 3 to 10 it is an instance of the
     * class whose helper runs.
     */
    public final Object target;
    /**
     * Passed second to every helper.
     */
    public final Object first;
    /**
     * Passed third; its type varies the most, ranging from a ConfigContainer to an Object array.
     */
    public final Object second;

    public DelegatingRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ConfigGetParameterHandler.a((BiConsumer) obj3, (String) obj2, (ConfigContainer) obj);
                return;
            case 1:
                DefaultSpecialEffectsController.c((List) obj3, (SpecialEffectsController.Operation) obj2, (DefaultSpecialEffectsController) obj);
                return;
            case 2:
                DefaultSpecialEffectsController.i((FragmentTransitionImpl) obj3, (View) obj2, (Rect) obj);
                return;
            case 3:
                EnhancedIntentService.a((EnhancedIntentService) obj3, (Intent) obj2, (TaskCompletionSource) obj);
                return;
            case 4:
                Processor.c((Processor) obj3, (ListenableFuture) obj2, (WorkerWrapper) obj);
                return;
            case 5:
                // Kinds 5 and 6 both pass a database and a String but differ in the third payload:
                // an Object array here, a List in kind 6.
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) obj3, (String) obj2, (Object[]) obj);
                return;
            case 6:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) obj3, (String) obj2, (List) obj);
                return;
            case 7:
                SessionManager.c((SessionManager) obj3, (Context) obj2, (PerfSession) obj);
                return;
            case 8:
                TransportManager.f((TransportManager) obj3, (GaugeMetric) obj2, (ApplicationProcessState) obj);
                return;
            case 9:
                TransportManager.c((TransportManager) obj3, (TraceMetric) obj2, (ApplicationProcessState) obj);
                return;
            case 10:
                TransportManager.d((TransportManager) obj3, (NetworkRequestMetric) obj2, (ApplicationProcessState) obj);
                return;
            // Reached by 11 and by any value outside 0 to 10; the order here is future,
            // WorkManager, request.
            default:
                WorkerUpdater.b((SettableFuture) obj3, (WorkManagerImpl) obj2, (WorkRequest) obj);
                return;
        }
    }
}
