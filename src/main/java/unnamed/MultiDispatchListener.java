/*
 * Adapter that implements many unrelated library callback interfaces and forwards each callback to
 * a static helper, casting the one stored target to the type that callback needs. Methods serving
 * several uses switch on kind to pick the helper. The others ignore kind and rely on the target
 * already having the right type. An instance works only through callbacks whose cast matches its
 * target. Calling any other method throws ClassCastException, so the creator must pair kind and
 * target with the interface the object is registered under.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.dratara.satellite.map.navigation.admob.FireConfigs;
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222;
import com.dratara.satellite.map.navigation.in_app_update.InAppUpdateManager;
import com.dratara.satellite.map.navigation.ui.features.ShareLocationFragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class MultiDispatchListener implements SkuDetailsResponseListener, AccessibilityViewCommand, SuccessContinuation, Deferred.DeferredHandler, Continuation, Transformer, OnSuccessListener, FragmentResultListener, InputConnectionCompat.OnCommitContentListener, CanvasCompat.CanvasOperation, NavigationBarView.OnItemSelectedListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, ActivityResultCallback, CancellationSignal.OnCancelListener, OnCompleteListener, Interpolator, SynchronizationGuard.CriticalSection, EventListener.Factory {
    // Selects which callback the multi-purpose methods forward to.
    public final int kind;
    /**
     * Receiver of every forwarded call. Its runtime type must match the cast in whichever callback
     * runs, for example an EventStore when execute runs with kind 24.
     */
    public final Object target;

    public MultiDispatchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Transformer hook. target must be an EventGDTLogger and the input a SessionEvent, and kind is
     * not consulted.
     */
    @Override
    public final Object apply(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    /**
     * OkHttp EventListener.Factory hook. For every new call, the stored listener and that call go
     * to OkHttp's internal Util helper, whose listener is returned.
     */
    @Override
    public final EventListener create(Call call) {
        return Util.b((EventListener) this.target, call);
    }

    /**
     * Critical section run under a SynchronizationGuard. Kind 24 cleans up an event store, 25
     * loads client metrics, and 26 calls an Uploader helper. Every other kind treats target as a
     * WorkInitializer. The branch's return value becomes the critical section's result.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 24:
                return ((EventStore) this.target).cleanUp();
            case 25:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 26:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    /**
     * Interpolator hook. target holds a String, which is passed with the input fraction to a
     * Transition static helper, and that helper's float is returned.
     */
    @Override
    public final float getInterpolation(float f) {
        return Transition.d((String) this.target, f);
    }

    /**
     * Deferred provider handler. Kind 3 hands the provider to the native-component proxy helper.
     * Every other kind expects a CrashlyticsRemoteConfigListener as target and uses the
     * remote-config proxy helper.
     */
    @Override
    public final void handle(Provider provider) {
        switch (this.kind) {
            case 3:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    /**
     * Activity-result hook. The result must be an ActivityResult, and target the
     * ShareLocationFragment whose static handler receives it.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ShareLocationFragment.handleActivityResult((ShareLocationFragment) this.target, (ActivityResult) obj);
    }

    /**
     * Starts the stored Animator once the view's animation ends, so target must be an Animator for
     * this callback.
     */
    @Override
    public final void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    /**
     * Cancellation hook. When the signal is cancelled, target is handed to a static helper as a
     * fragment special-effects operation.
     */
    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.target);
    }

    /**
     * Commit-content hook. target is the View receiving the content, and the helper's boolean is
     * returned unchanged as the commit outcome.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    /**
     * Task completion hook. The finished Play services Task is handed, with the stored
     * CompletableDeferred, to a coroutine task-bridge helper.
     */
    @Override
    public final void onComplete(Task task) {
        TasksKt.a((CompletableDeferred) this.target, task);
    }

    /**
     * Fragment result hook. target is a two-argument Kotlin function, and the request key and
     * result bundle go with it to a fragment helper.
     */
    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        FragmentKt.a((Function2) this.target, s, bundle);
    }

    /**
     * Navigation bar selection. target is a NavController, and the NavigationUI helper's boolean
     * is returned as the listener's answer for the selected item.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    /**
     * SKU details response. target must be an Activity, which goes with the billing result and
     * details list to the billing helper.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        BillingUtils222.onInitPurchaseFlowResult((Activity) this.target, billingResult, list);
    }

    /**
     * Success hook. Kind 7 sends the result to the remote-config fetch dispatcher with a
     * MultiActionFunction target. Kind 10 and every other kind both take an AppUpdateFunction, but
     * call the success callback and the resume callback respectively.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 7:
                FireConfigs.dispatchFetchResult((MultiActionFunction) this.target, obj);
                return;
            case 10:
                InAppUpdateManager.invokeSuccessCallback((AppUpdateFunction) this.target, obj);
                return;
            default:
                InAppUpdateManager.invokeResumeCallback((AppUpdateFunction) this.target, obj);
                return;
        }
    }

    /**
     * Touch-exploration change. The new enabled state goes with the SearchBar target to a static
     * helper.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        SearchBar.g((SearchBar) this.target, z);
    }

    /**
     * Accessibility action. target is the BottomSheetDragHandleView, and the helper's boolean
     * reports whether the action was performed.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public final void run(Canvas canvas) {
        // Canvas operation. Kind 13 passes the canvas to a MaskableFrameLayout helper and any
        // other kind to a NavigationView helper, with target cast to match.
        switch (this.kind) {
            case 13:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.b((NavigationView) this.target, canvas);
                return;
        }
    }

    /**
     * Success continuation. The ConfigContainer result and the stored fetch response go to a
     * fetch-handler helper, whose Task continues the chain.
     */
    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * Continuation over a finished Task. Kinds 4, 5, 8 and 19 cast target to a Runnable, a
     * SuccessContinuation, a Task or a SessionReportingCoordinator. Every other kind casts it to a
     * CountDownLatch. Each target is paired with the task for a static helper whose value becomes
     * the continuation's result.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 4:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 5:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            case 8:
                return FirebaseRemoteConfig.d((Task) this.target, task);
            case 19:
                SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) this.target;
                return SessionReportingCoordinator.b(sessionReportingCoordinator, task);
            default:
                CountDownLatch latch = (CountDownLatch) this.target;
                return Utils.a(latch, task);
        }
    }
}
