/*
 * Thin wrappers over the predictive back API and a typed intent extra lookup, each a separate
 * static entry point with no shared state.
 */
package unnamed;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


public abstract class BackCallbackHelper {
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // The first argument is the priority, so the dispatcher invokes this callback ahead of
        // callbacks registered with a lower priority value.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
