/*
 * Packs many unrelated deferred actions into one Runnable class: the constructor stores a target
 * object and a kind, and run casts the target to the type that kind expects and calls one static
 * method on it. Nothing happens until run is called, and each call repeats the same action on the
 * same target. The class keeps no other state, so keeping kind and target type paired correctly is
 * the only rule callers must follow.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.installations.FirebaseInstallations;
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen;
import com.dratara.satellite.map.navigation.ui.LanguageSettingActivity;
import com.dratara.satellite.map.navigation.ui.features.NearbyPlacesFragment;
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment$getRoute$1$1$1;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSpeedometerBinding;

import java.io.InputStream;
import java.util.ArrayList;

import kotlinx.coroutines.Job;

import okio.Source;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch kind selects; a wrong pairing throws
     * ClassCastException only when run executes, not at construction.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 28 each map to one branch; 29 and any other value, including negatives, reach
        // the TextInputLayout branch, so an off-by-one kind silently runs that action.
        switch (this.kind) {
            case 0:
                ActivityCompat.a((Activity) this.target);
                return;
            case 1:
                AppOpeningScreen.r((AppOpeningScreen) this.target);
                return;
            case 2:
                // Target is cast only to View here, so any view passes the cast.
                BottomAppBar.g((View) this.target);
                return;
            case 3:
                Carousel.f((Carousel) this.target);
                return;
            // Kinds 3 and 4 are different carousels: the ConstraintLayout helper widget and the
            // Material layout manager.
            case 4:
                CarouselLayoutManager.j((CarouselLayoutManager) this.target);
                return;
            case 5:
                // Kinds 5 and 6 target a ComponentActivity and a ComponentDialog; each cast also
                // accepts subclasses.
                ComponentActivity.d((ComponentActivity) this.target);
                return;
            case 6:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            case 7:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target);
                return;
            // Two branches share ConstraintTrackingWorker: kind 7 expects the worker itself, kind
            // 8 expects a coroutine Job instead.
            case 8:
                ConstraintTrackingWorker.a((Job) this.target);
                return;
            case 9:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 10:
                // Target is an EditText rather than a date selector.
                DateSelector.a((EditText) this.target);
                return;
            case 11:
                // Target is a raw ArrayList, so the element type is not checked by this cast.
                DefaultSpecialEffectsController.g((ArrayList) this.target);
                return;
            case 12:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 13:
                Fragment.a((Fragment) this.target);
                return;
            case 14:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            case 15:
                InvalidationTracker.a((InvalidationTracker) this.target);
                return;
            case 16:
                LanguageSettingActivity.m((LanguageSettingActivity) this.target);
                return;
            // Kinds 17, 18 and 19 all go to LottieCompositionFactory but need a JsonReader, an
            // okio Source and an InputStream respectively.
            case 17:
                LottieCompositionFactory.r((JsonReader) this.target);
                return;
            case 18:
                LottieCompositionFactory.l((Source) this.target);
                return;
            case 19:
                LottieCompositionFactory.k((InputStream) this.target);
                return;
            case 20:
                LottieTask.a((LottieTask) this.target);
                return;
            case 21:
                MaterialTimePicker.b((MaterialTimePicker) this.target);
                return;
            // The only branch that calls an instance method rather than a static helper.
            case 22:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 23:
                NearbyPlacesFragment.q((NearbyPlacesFragment) this.target);
                return;
            case 24:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            // Target is the RouteFinderResultFragment itself even though the called method belongs
            // to a separate class.
            case 25:
                RouteFinderResultFragment$getRoute$1$1$1.a((RouteFinderResultFragment) this.target);
                return;
            case 26:
                SearchBar.h((SearchBar) this.target);
                return;
            // SpeedometerFragment has two branches: kind 27 takes the speedometer view binding,
            // kind 28 the fragment.
            case 27:
                SpeedometerFragment.z((FragmentSpeedometerBinding) this.target);
                return;
            case 28:
                SpeedometerFragment.r((SpeedometerFragment) this.target);
                return;
            default:
                TextInputLayout.a((TextInputLayout) this.target);
                return;
        }
    }
}
