/*
 * One class serves many callback roles: splash screen, billing, Firebase, Material shape, text
 * field, window insets and constraint-layout interpolation. The integer type, fixed at
 * construction, picks the static target whenever several roles share an interface method. Methods
 * that never read type forward the same way for every instance. The creator must pair a type with
 * the interface the object is registered under, because a type meant for one method just falls to
 * the default branch of any other.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.utils.PreferenceUtils;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dratara.satellite.map.navigation.admob.FireConfigs;
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222;
import com.dratara.satellite.map.navigation.in_app_update.InAppUpdateManager;
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen;
import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity;

import java.util.List;

public final class CallbackDispatcher implements SplashScreen.KeepOnScreenCondition, AcknowledgePurchaseResponseListener, SkuDetailsResponseListener, ComponentRegistrarProcessor, Transformer, Continuation, OnFailureListener, LibraryVersionComponent.VersionExtractor, SuccessContinuation, ShapeAppearanceModel.CornerSizeUnaryOperator, OnApplyWindowInsetsListener, Function, TextInputLayout.LengthCounter, Interpolator {
    /**
     * Read by the switching methods. A value that no case matches never throws here; it takes that
     * method's default target instead.
     */
    public final int type;

    public CallbackDispatcher(int i) {
        this.type = i;
    }

    /**
     * Ignores type: every instance forwards the corner size to MaskableFrameLayout.a and returns
     * its result.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    /**
     * Ignores type: the length comes straight from TextInputLayout.b.
     */
    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    /**
     * The argument is cast to Context before the switch, so a non-null object of another type
     * throws ClassCastException whatever the type. Types 9, 10 and 11 pick their own
     * FirebaseCommonRegistrar extractor; any other value, such as 0, uses
     * FirebaseCommonRegistrar.a.
     */
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        int i = this.type;
        Context context = (Context) obj;
        switch (i) {
            case 9:
                return FirebaseCommonRegistrar.c(context);
            case 10:
                return FirebaseCommonRegistrar.b(context);
            case 11:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    /**
     * Types 24 to 28 each map to their own Transition method; any other value, such as 29, uses
     * Transition.g. The fraction is passed through unchanged.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        switch (this.type) {
            case 24:
                return Transition.a(f);
            case 25:
                return Transition.h(f);
            case 26:
                return Transition.f(f);
            case 27:
                return Transition.e(f);
            case 28:
                return Transition.c(f);
            default:
                return Transition.g(f);
        }
    }

    /**
     * Ignores type. The splash screen library keeps checking this condition, so the splash stays
     * while AppOpeningScreen.isSplashAlwaysDisabled returns true.
     */
    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public final boolean shouldKeepOnScreen() {
        return AppOpeningScreen.isSplashAlwaysDisabled();
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingUtils222.handleAcknowledgeResult(billingResult);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return OnBoardingActivity.applyWindowInsets(view, windowInsetsCompat);
    }

    /**
     * Type 8 sends the exception to FireConfigs and type 13 to FirebaseCrashlytics.a. Any other
     * type reaches the in-app update handler.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 8:
                FireConfigs.onFetchFailed(exc);
                return;
            case 13:
                FirebaseCrashlytics.a(exc);
                return;
            default:
                InAppUpdateManager.onUpdateCheckFailed(exc);
                return;
        }
    }

    /**
     * Type 2 routes the result and list to the full-price handler; every other type goes to the
     * subscription-prices handler.
     */
    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        switch (this.type) {
            case 2:
                BillingUtils222.handleFullPriceResult(billingResult, list);
                return;
            default:
                BillingUtils222.handleSubscriptionPricesResult(billingResult, list);
                return;
        }
    }

    /**
     * Ignores type and returns the registrar's own component list.
     */
    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Both then overloads exist because Continuation and SuccessContinuation declare different
     * parameter types; the task library calls the one that matches the interface in use. Here type
     * 6 uses FcmBroadcastProcessor.d and any other type uses FcmBroadcastProcessor.c.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 6:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    /**
     * Type 14 expects a ConfigContainer; every other type expects a
     * ConfigFetchHandler.FetchResponse. A payload of the wrong class for the chosen type throws
     * ClassCastException.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        switch (this.type) {
            case 14:
                return FirebaseRemoteConfig.c((ConfigContainer) obj);
            case 15:
                return FirebaseRemoteConfig.e((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    /**
     * One method implements both Transformer and Function, since both declare apply on one
     * argument. Type 5 hands a CrashlyticsReport to DataTransportCrashlyticsReportSender.a. Types
     * 17 and 20 serialize the message with toByteArray. Any other type casts the input to Long for
     * PreferenceUtils.a.
     */
    @Override // com.google.android.datatransport.Transformer, androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 5:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            case 17:
                return ((PerfMetric) obj).toByteArray();
            case 20:
                return ((MessagingClientEventExtension) obj).toByteArray();
            default:
                return PreferenceUtils.a((Long) obj);
        }
    }
}
