/*
 * Bundles three captured objects and a kind code into one object that can serve as a task
 * continuation, a critical section, a cancellation listener or a success listener, each forwarding
 * to a static library helper. Which interface method the caller invokes decides the path. execute,
 * onCancel and onSuccess each have a single fixed target and ignore kind, while then switches on
 * kind among three targets. The stored fields are cast to whatever types the invoked path expects,
 * so an instance built for one path throws ClassCastException if it is called through another.
 */
package unnamed;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeTaskCallback implements Continuation, SynchronizationGuard.CriticalSection, CancellationSignal.OnCancelListener, OnSuccessListener {
    /**
     * Consulted only by then: 0 and 1 pick their cases, and any other value takes the
     * remote-config branch.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeTaskCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Casts the payloads to scheduler, transport context and event, in that order, and hands
        // the helper's result back to the synchronization guard.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        Runnable runnable = (Runnable) this.third;
        FragmentTransitionSupport.d((Runnable) this.first, (Transition) this.second, runnable);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The task's result arrives as obj and must be a ConfigContainer. It is passed after the
        // three stored payloads.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task that just completed is appended as the last argument after the stored payloads;
        // for example, kind 1 passes a completion source, an AtomicBoolean and a cancellation
        // token source, then the task.
        switch (this.kind) {
            case 0:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.first, (Task) this.second, (Task) this.third, task);
            case 1:
                return CrashlyticsTasks.a((TaskCompletionSource) this.first, (AtomicBoolean) this.second, (CancellationTokenSource) this.third, task);
            default:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, task);
        }
    }
}
