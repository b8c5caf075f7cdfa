/*
 * Critical section for SynchronizationGuard that runs one of two Uploader static methods on the
 * stored uploader and transport context, returning that method's result. Kind 0 calls d; any other
 * kind calls a. The guard decides when execute runs; this class only picks which call is made.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {

    public final int kind;

    public final Uploader uploader;

    /**
     * The transport context is fixed at construction, so each instance works on a single context.
     */
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 0:
                return Uploader.d(this.uploader, this.transportContext);
            default:
                return Uploader.a(this.uploader, this.transportContext);
        }
    }
}
