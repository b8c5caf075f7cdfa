/*
 * Binds the fragment_nearby_place_map_new layout, a ConstraintLayout with a Mapbox MapView, a
 * map_image ImageView, my-location, route and map-change cards, a banner container with an ad
 * heading, and included bottom navigation and toolbar layouts. The two inflate methods create the
 * root and pass it to bind. bind checks eleven ids in order and constructs the binding only when
 * none is missing. It binds the two included layouts through MapNavigationLayoutBinding and
 * NewToolbarBinding as soon as each is found. Any gap ends the walk with a NullPointerException
 * carrying the missing id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentNearbyPlaceMapNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses MapNavigationLayoutBinding, not the New variant used by FragmentNearbyPlaceMapBinding, so
   * the two layouts' bottom_navigation views are bound through different classes.
   */
  @NonNull
  public final MapNavigationLayoutBinding bottomNavigation;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final CardView cardViewGetRoute;

  /**
   * Both this card and changingMap are required: bind fails if either id is absent, although
   * FragmentNearbyPlaceMapBinding checks neither.
   */
  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView changingMap;

  @NonNull
  public final ImageView fabRoute;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Private; the fields are final and set once here, so a binding stays tied to the one view tree
   * it was built from.
   */
  private FragmentNearbyPlaceMapNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapNavigationLayoutBinding bottomNavigation, @NonNull ImageView btnMyLocation,
      @NonNull CardView cardViewGetRoute, @NonNull CardView cardViewMyLoc,
      @NonNull CardView changingMap, @NonNull ImageView fabRoute,
      @NonNull FrameLayout flBannerContainer, @NonNull ImageView mapImage,
      @NonNull MapView mapView, @NonNull NewToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnMyLocation = btnMyLocation;
    this.cardViewGetRoute = cardViewGetRoute;
    this.cardViewMyLoc = cardViewMyLoc;
    this.changingMap = changingMap;
    this.fabRoute = fabRoute;
    this.flBannerContainer = flBannerContainer;
    this.mapImage = mapImage;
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
  public static FragmentNearbyPlaceMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyPlaceMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nearby_place_map_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPlaceMapNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // The included layout is bound right away, so any exception from
      // MapNavigationLayoutBinding.bind is raised before the remaining ten ids are checked.
      MapNavigationLayoutBinding binding_bottomNavigation = MapNavigationLayoutBinding.bind(bottomNavigation);

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.cardViewGetRoute;
      CardView cardViewGetRoute = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGetRoute == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      CardView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.changing_map;
      CardView changingMap = ViewBindings.findChildViewById(rootView, id);
      if (changingMap == null) {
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

      id = R.id.map_image;
      // map_image and mapView are separate required views; finding one never satisfies the other.
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Second included layout, bound the same way once its view is known to exist.
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // All eleven lookups passed; the root must be a ConstraintLayout for this cast to succeed.
      return new FragmentNearbyPlaceMapNewBinding((ConstraintLayout) rootView,
          binding_bottomNavigation, btnMyLocation, cardViewGetRoute, cardViewMyLoc, changingMap,
          fabRoute, flBannerContainer, mapImage, mapView, binding_toolbar, tvAdHeading);
    }
    // Example: with map_image absent, the walk passes the first seven ids and breaks with id set
    // to R.id.map_image. It never looks up mapView, toolbar or tv_ad_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
