// Plain stand-in for the Google Mobile Ads SDK (not served here): how every ad load of the stand-in ends.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Ends an ad load as the SDK does when no ad is available: error 3 "No fill", delivered on the main looper. */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String MESSAGE = "No fill";
    public static final String DOMAIN = "com.google.android.gms.ads";

    /** Receives the no-fill error. */
    public interface Receiver {
        void onNoFill(LoadAdError error);
    }

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, MESSAGE, DOMAIN);
    }

    /** Posts the no-fill error to the receiver on the main looper, as the SDK answers a load later. */
    public static void post(Receiver receiver) {
        new Handler(Looper.getMainLooper()).post(() -> receiver.onNoFill(error()));
    }
}
