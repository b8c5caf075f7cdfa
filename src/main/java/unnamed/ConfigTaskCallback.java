/*
 * Packs two objects and a boolean into one instance that can act in three unrelated callback
 * roles: a success continuation for a config cache client, a task continuation for a broadcast
 * processor, and a navigation item listener. Each callback casts target and payload to its own
 * types. An instance must therefore only be registered for the role its constructor arguments
 * match, or a ClassCastException follows when it fires. Each callback passes the three stored
 * values and its incoming argument to one static method.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ConfigTaskCallback implements SuccessContinuation, Continuation, NavigationView.OnNavigationItemSelectedListener {

    public final Object target;
    public final boolean flag;
    public final Object payload;

    // SuccessContinuation.then
    @Override
    public Task then(Object obj) {
        // The cast only checks the type; the value is passed on as it is.
        Void result = (Void) obj;
        ConfigCacheClient client = (ConfigCacheClient) target;
        ConfigContainer activatedConfigs = (ConfigContainer) payload;
        return ConfigCacheClient.a(client, flag, activatedConfigs, result);
    }

    // Continuation.then
    @Override
    public Object then(Task task) {
        // Here target must be a Context and payload an Intent, as the typed constructor stores
        // them.
        Context context = (Context) target;
        Intent intent = (Intent) payload;
        boolean success = flag;
        return FcmBroadcastProcessor.a(context, intent, success, task);
    }

    /**
     * Typed constructor for the broadcast role; it fills the same three fields as the generic one.
     */
    public ConfigTaskCallback(Context context, Intent intent, boolean success) {
        this.target = context;
        this.payload = intent;
        this.flag = success;
    }

    // OnNavigationItemSelectedListener.onNavigationItemSelected
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // For navigation use, target must be a NavController and payload a NavigationView, which
        // only the Object constructor can supply.
        NavController controller = (NavController) target;
        boolean saveState = flag;
        NavigationView navigationView = (NavigationView) payload;
        return NavigationUI.c(controller, saveState, navigationView, item);
    }

    /**
     * Generic constructor used by the config cache and navigation roles, where the field types are
     * not fixed at compile time.
     */
    public ConfigTaskCallback(Object first, Object second, boolean flagValue) {
        this.target = first;
        this.flag = flagValue;
        this.payload = second;
    }
}
