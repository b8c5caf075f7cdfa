/*
 * Static wrappers for BroadcastReceiver registration with explicit flags, for reading a
 * job-service engine's binder, and for a fixed thirty-minute Duration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.IBinder;

import android.app.job.JobServiceEngine;

import java.time.Duration;

public abstract class ReceiverHelper {
    public static IBinder getBinder(JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static Duration thirtyMinutes() {
        return Duration.ofMinutes(30);
    }

    public static void registerExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver. registerReceiver
        // below lets the caller choose the flag instead.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders that hold the named permission can deliver to this receiver. The null
        // scheduler argument means onReceive runs on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
