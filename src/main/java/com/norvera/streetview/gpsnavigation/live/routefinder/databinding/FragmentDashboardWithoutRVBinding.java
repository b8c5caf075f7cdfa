/*
 * Binds the fragment_dashboard_without_r_v layout to typed public fields. The layout is a
 * ConstraintLayout root holding fifteen btn-prefixed LinearLayout fields, two inner
 * ConstraintLayouts, headings and an included ad layout. inflate creates the tree from the layout
 * resource and passes its root to bind. bind checks each required child in declaration order,
 * wraps the included view in AdFamousUnifiedSmallBinding, and builds the object through the
 * private constructor. Construction happens only after every lookup succeeds, so callers can read
 * any field without null checks. The first absent id ends bind with a NullPointerException that
 * names it.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentDashboardWithoutRVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each btn field is typed LinearLayout, not Button, so whatever reacts to a tap is the whole
   * container layout.
   */
  @NonNull
  public final LinearLayout btnAreaMeasurement;

  @NonNull
  public final LinearLayout btnAutoCountDistance;

  @NonNull
  public final LinearLayout btnCompass;

  @NonNull
  public final LinearLayout btnFamousPlace;

  @NonNull
  public final LinearLayout btnNavigator;

  @NonNull
  public final LinearLayout btnNearbyPlace;

  @NonNull
  public final LinearLayout btnRouteFinder;

  @NonNull
  public final LinearLayout btnSavedArea;

  @NonNull
  public final LinearLayout btnSavedNavigation;

  @NonNull
  public final LinearLayout btnSavedRoutes;

  @NonNull
  public final LinearLayout btnShareLocation;

  @NonNull
  public final LinearLayout btnSpeedometer;

  @NonNull
  public final LinearLayout btnSubwaymap;

  @NonNull
  public final LinearLayout btnVoiceRoute;

  @NonNull
  public final LinearLayout btnWeather;

  /**
   * These two containers are bound by id and are required just like the buttons. Removing either
   * from the layout makes bind throw, even though no button lookup depends on them.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Binding of the included ad layout rather than a View; its own fields reach the views inside
   * the include.
   */
  @NonNull
  public final AdFamousUnifiedSmallBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * textView and textViewTools are both plain TextViews, found by their ids textView and
   * textViewTools.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTools;

  private FragmentDashboardWithoutRVBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAreaMeasurement, @NonNull LinearLayout btnAutoCountDistance,
      @NonNull LinearLayout btnCompass, @NonNull LinearLayout btnFamousPlace,
      @NonNull LinearLayout btnNavigator, @NonNull LinearLayout btnNearbyPlace,
      @NonNull LinearLayout btnRouteFinder, @NonNull LinearLayout btnSavedArea,
      @NonNull LinearLayout btnSavedNavigation, @NonNull LinearLayout btnSavedRoutes,
      @NonNull LinearLayout btnShareLocation, @NonNull LinearLayout btnSpeedometer,
      @NonNull LinearLayout btnSubwaymap, @NonNull LinearLayout btnVoiceRoute,
      @NonNull LinearLayout btnWeather, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AdFamousUnifiedSmallBinding include,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull TextView textViewTools) {
    this.rootView = rootView;
    this.btnAreaMeasurement = btnAreaMeasurement;
    this.btnAutoCountDistance = btnAutoCountDistance;
    this.btnCompass = btnCompass;
    this.btnFamousPlace = btnFamousPlace;
    this.btnNavigator = btnNavigator;
    this.btnNearbyPlace = btnNearbyPlace;
    this.btnRouteFinder = btnRouteFinder;
    this.btnSavedArea = btnSavedArea;
    this.btnSavedNavigation = btnSavedNavigation;
    this.btnSavedRoutes = btnSavedRoutes;
    this.btnShareLocation = btnShareLocation;
    this.btnSpeedometer = btnSpeedometer;
    this.btnSubwaymap = btnSubwaymap;
    this.btnVoiceRoute = btnVoiceRoute;
    this.btnWeather = btnWeather;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.include = include;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textViewTools = textViewTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardWithoutRVBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the tree is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardWithoutRVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's own ConstraintLayout and
    // not the parent passed in. bind depends on that because it casts root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_dashboard_without_r_v, parent, false);
    if (attachToParent) {
      // Attached only after inflation has finished; this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardWithoutRVBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. With the fifteen button lookups first, a layout lacking
    // btnWeather fails on the fifteenth check: id holds R.id.btnWeather, and the container,
    // include and text lookups after it never run.
    missingId: {
      id = R.id.btnAreaMeasurement;
      LinearLayout btnAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.btnAutoCountDistance;
      LinearLayout btnAutoCountDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCountDistance == null) {
        break missingId;
      }

      id = R.id.btnCompass;
      LinearLayout btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btnFamousPlace;
      LinearLayout btnFamousPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnFamousPlace == null) {
        break missingId;
      }

      id = R.id.btnNavigator;
      LinearLayout btnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigator == null) {
        break missingId;
      }

      id = R.id.btnNearbyPlace;
      LinearLayout btnNearbyPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnNearbyPlace == null) {
        break missingId;
      }

      id = R.id.btnRouteFinder;
      LinearLayout btnRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteFinder == null) {
        break missingId;
      }

      id = R.id.btnSavedArea;
      LinearLayout btnSavedArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedArea == null) {
        break missingId;
      }

      id = R.id.btnSavedNavigation;
      LinearLayout btnSavedNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedNavigation == null) {
        break missingId;
      }

      id = R.id.btnSavedRoutes;
      LinearLayout btnSavedRoutes = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedRoutes == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      LinearLayout btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.btnSpeedometer;
      LinearLayout btnSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedometer == null) {
        break missingId;
      }

      id = R.id.btnSubwaymap;
      LinearLayout btnSubwaymap = ViewBindings.findChildViewById(rootView, id);
      if (btnSubwaymap == null) {
        break missingId;
      }

      id = R.id.btnVoiceRoute;
      LinearLayout btnVoiceRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceRoute == null) {
        break missingId;
      }

      id = R.id.btnWeather;
      LinearLayout btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Found as a plain View by R.id.include and then wrapped, so the include field offers typed
      // access to the ad layout's children instead of a bare View.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AdFamousUnifiedSmallBinding binding_include = AdFamousUnifiedSmallBinding.bind(include);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewTools;
      TextView textViewTools = ViewBindings.findChildViewById(rootView, id);
      if (textViewTools == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException after all twenty lookups have passed.
      return new FragmentDashboardWithoutRVBinding((ConstraintLayout) rootView, btnAreaMeasurement,
          btnAutoCountDistance, btnCompass, btnFamousPlace, btnNavigator, btnNearbyPlace,
          btnRouteFinder, btnSavedArea, btnSavedNavigation, btnSavedRoutes, btnShareLocation,
          btnSpeedometer, btnSubwaymap, btnVoiceRoute, btnWeather, constraintLayout2,
          constraintLayout3, binding_include, linearLayout, textView, textViewTools);
    }
    // Resolves the last id assigned, which is the failing one, to its package:type/entry name.
    // getResourceName needs that id to exist in the resources the root view was created with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
