/*
 * Stores four values in generic fields whose meaning depends on the constructor used, and reads
 * them back with casts in the two interface methods. An instance built from an Uploader is only
 * usable through execute, and one built from two strings only through handle, since the other
 * method's casts would throw ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Serves as an Uploader critical section when built from an Uploader, and as
 * a deferred handler for the native component proxy when built from two strings.
 */
public final class TransportCriticalSection implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;

    public TransportCriticalSection(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.time = j;
    }

    /**
     * Unlike the Uploader constructor, the third slot holds the StaticSessionData here, and time
     * is passed to the proxy as its third argument.
     */
    public TransportCriticalSection(String first, String second, long j, StaticSessionData staticSessionData) {
        this.first = first;
        this.second = second;
        this.time = j;
        this.third = staticSessionData;
    }

    @Override
    public Object execute() {
        // The result of Uploader.b is returned to the SynchronizationGuard as the critical
        // section's value.
        return Uploader.b((Uploader) this.first, (Iterable) this.second, (TransportContext) this.third, this.time);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) this.first, (String) this.second, this.time, (StaticSessionData) this.third, provider);
    }
}
