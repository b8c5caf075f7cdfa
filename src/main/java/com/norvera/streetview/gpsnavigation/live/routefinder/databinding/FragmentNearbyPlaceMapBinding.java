/*
 * Binds the fragment_nearby_place_map layout. Its ConstraintLayout root carries a Mapbox MapView,
 * location and route controls, a banner container with an ad heading, and two included layouts
 * held as MapNavigationLayoutNewBinding and NewToolbarBinding. inflate creates the root and hands
 * it to bind. bind checks eight ids in a fixed order, binds each included layout as soon as its
 * view is found, and builds the object only when all eight are present. The first missing id stops
 * the walk and becomes a NullPointerException message, so no partly filled binding is returned.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentNearbyPlaceMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included bottom_navigation layout, not the raw View that bind finds.
   */
  @NonNull
  public final MapNavigationLayoutNewBinding bottomNavigation;

  /**
   * Typed as AppCompatImageView here, while FragmentNearbyPlaceMapNewBinding types the same id as
   * a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final CardView cardViewGetRoute;

  @NonNull
  public final ImageView fabRoute;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Private: only bind creates instances, and only after every lookup has passed.
   */
  private FragmentNearbyPlaceMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapNavigationLayoutNewBinding bottomNavigation,
      @NonNull AppCompatImageView btnMyLocation, @NonNull CardView cardViewGetRoute,
      @NonNull ImageView fabRoute, @NonNull FrameLayout flBannerContainer,
      @NonNull MapView mapView, @NonNull NewToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnMyLocation = btnMyLocation;
    this.cardViewGetRoute = cardViewGetRoute;
    this.fabRoute = fabRoute;
    this.flBannerContainer = flBannerContainer;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens below, and with
    // attachToParent true and a null parent it throws at addView.
    View root = inflater.inflate(R.layout.fragment_nearby_place_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPlaceMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // The included layout is bound immediately, so any exception from
      // MapNavigationLayoutNewBinding.bind is raised before btn_my_location is looked up.
      MapNavigationLayoutNewBinding binding_bottomNavigation = MapNavigationLayoutNewBinding.bind(bottomNavigation);

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.cardViewGetRoute;
      CardView cardViewGetRoute = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGetRoute == null) {
        break missingId;
      }

      id = R.id.fab_route;
      ImageView fabRoute = ViewBindings.findChildViewById(rootView, id);
      if (fabRoute == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The MapView is only located here; bind does nothing else with it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after its null check, as with bottom_navigation, so NewToolbarBinding.bind
      // always receives an existing view.
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other view type throws ClassCastException.
      return new FragmentNearbyPlaceMapBinding((ConstraintLayout) rootView,
          binding_bottomNavigation, btnMyLocation, cardViewGetRoute, fabRoute, flBannerContainer,
          mapView, binding_toolbar, tvAdHeading);
    }
    // Example: with every view present except fl_banner_container, the walk stops just after
    // fab_route succeeds and leaves id at R.id.fl_banner_container. getResourceName turns that id
    // into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
