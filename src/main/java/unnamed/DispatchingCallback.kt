/*
 * Routes callbacks from several Android, Google Play services and Firebase APIs through one class.
 * Each override casts target and payload to the types its static handler expects and passes them
 * on, together with the callback's own argument. The three fields are fixed at construction and
 * shared by every override. A caller must therefore pair the interface it registers the object
 * under with matching target and payload types, or the cast throws ClassCastException. kind
 * matters only in execute, onMenuItemClick and then, where it picks between handlers; the other
 * overrides ignore it.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.dratara.satellite.map.navigation.adapter.RecentAdapter
import com.dratara.satellite.map.navigation.adapter.SpeedHistoryAdapter
import com.dratara.satellite.map.navigation.database.recent.RecentModel
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel

import java.util.Date
import java.util.HashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred

// Shared callback; [kind] selects which handler a multi-purpose callback forwards to.
class DispatchingCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : PurchasesResponseListener, Continuation<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    CancellationSignal.OnCancelListener, OnCompleteListener<Any?>, NavigationView.OnNavigationItemSelectedListener,
    PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Ignores kind; target must be a Deferred. Whatever the forwarded call returns goes back to
     * CallbackToFutureAdapter, which uses it as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        CoroutineAdapterKt.a(target as Deferred<*>, payload, completer)

    /**
     * Only kind 10 takes the first branch, with an Iterable payload. Every other kind, including
     * 1, 2 or 8, falls into the else branch and needs a HashMap payload, so kind 3 with a HashMap
     * reaches h.
     */
    override fun execute(): Any? = when (kind) {
        10 -> Uploader.e(target as Uploader, payload as Iterable<*>)
        else -> Uploader.h(target as Uploader, payload as HashMap<*, *>)
    }

    /**
     * Ignores kind and forwards the Animator and the operation once the cancellation signal fires.
     */
    override fun onCancel() {
        DefaultSpecialEffectsController.e(target as Animator, payload as SpecialEffectsController.Operation)
    }

    override fun onComplete(task: Task<Any?>) {
        EnhancedIntentService.b(target as EnhancedIntentService, payload as Intent, task)
    }

    /**
     * Kind 8 expects a RecentAdapter with a RecentModel; any other kind is treated as the
     * speed-history case. The Boolean returned tells PopupMenu whether the click was consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (kind) {
        8 -> RecentAdapter.handleMenuItemClick(target as RecentAdapter, payload as RecentModel, item)
        else -> SpeedHistoryAdapter.handleMenuItemClick(target as SpeedHistoryAdapter, payload as SpeedMeterModel, item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.a(target as NavController, payload as NavigationView, item)

    /**
     * Ref.BooleanRef is a mutable holder, so any write the handler makes to it is seen by all code
     * holding the same ref.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, list: List<Purchase>) {
        BillingUtils222.handlePurchasesResponse(target as Ref.BooleanRef, payload as Context, result, list)
    }

    /**
     * Kind 1 pairs the fetch handler with a Date and kind 2 with a HashMap; any other kind expects
     * a ConfigRealtimeHttpClient and a Task payload. The returned value becomes the result of the
     * continuation task.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        1 -> ConfigFetchHandler.c(target as ConfigFetchHandler, payload as Date, task)
        2 -> ConfigFetchHandler.d(target as ConfigFetchHandler, payload as HashMap<*, *>, task)
        else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as Task<*>, task)
    }
}
