/*
 * Runnable that stores four untyped arguments and, when run, casts them for one of three static
 * methods picked by kind.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Each branch passes all four fields in this declared order as the method's arguments, so
     * their meaning depends entirely on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 expects scheduler, transport context, callback and event; kind 1 a list,
        // generational id, configuration and work database; any other kind user metadata, a
        // string, a map and a list.
        switch (this.kind) {
            case 0:
                DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
            case 1:
                Schedulers.b((List) this.first, (WorkGenerationalId) this.second, (Configuration) this.third, (WorkDatabase) this.fourth);
                return;
            default:
                UserMetadata.c((UserMetadata) this.first, (String) this.second, (Map) this.third, (List) this.fourth);
                return;
        }
    }
}
