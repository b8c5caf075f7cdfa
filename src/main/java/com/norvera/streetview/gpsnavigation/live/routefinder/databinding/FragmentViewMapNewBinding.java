/*
 * Gives typed, final references to the views of the fragment_view_map_new layout: a Mapbox
 * MapView, three AppCompatImageView fields, a progress bar, a banner container and two nested
 * bindings. inflate creates the layout and passes its root to bind. bind resolves ten required
 * children by id in a fixed order, then either builds the binding or throws naming the first id it
 * cannot find.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentViewMapNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses MapNavigationLayoutNewBinding, not the MapNavigationLayoutBinding used for
   * fragment_view_map, though the id bottom_navigation is the same.
   */
  @NonNull
  public final MapNavigationLayoutNewBinding bottomNavigation;

  @NonNull
  public final Button btnFindRoute;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final MapView mapView;

  /**
   * mapboxView and satelliteView are AppCompatImageViews, separate from the MapView above; bind
   * checks only their presence and type.
   */
  @NonNull
  public final AppCompatImageView mapboxView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatImageView satelliteView;

  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  private FragmentViewMapNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapNavigationLayoutNewBinding bottomNavigation, @NonNull Button btnFindRoute,
      @NonNull AppCompatImageView btnMyLocation, @NonNull FrameLayout flBannerContainer,
      @NonNull MapView mapView, @NonNull AppCompatImageView mapboxView,
      @NonNull ProgressBar progressbar, @NonNull AppCompatImageView satelliteView,
      @NonNull NewToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnFindRoute = btnFindRoute;
    this.btnMyLocation = btnMyLocation;
    this.flBannerContainer = flBannerContainer;
    this.mapView = mapView;
    this.mapboxView = mapboxView;
    this.progressbar = progressbar;
    this.satelliteView = satelliteView;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true attaches via addView below and therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_map_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewMapNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Built only after the null check, so a missing bottom_navigation is reported under its own
      // id.
      MapNavigationLayoutNewBinding binding_bottomNavigation = MapNavigationLayoutNewBinding.bind(bottomNavigation);

      id = R.id.btnFindRoute;
      Button btnFindRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnFindRoute == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      // Cast to AppCompatImageView at this assignment, while fragment_view_map declares
      // btn_my_location as ImageView; a plain ImageView with this id would throw
      // ClassCastException here.
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Resolving the MapView here only stores the reference; this class makes no Mapbox lifecycle
      // calls.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapboxView;
      AppCompatImageView mapboxView = ViewBindings.findChildViewById(rootView, id);
      if (mapboxView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.satelliteView;
      AppCompatImageView satelliteView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped in NewToolbarBinding, matching fragment_subway_maps rather than the
      // CustomToolbarBinding of fragment_view_map.
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new FragmentViewMapNewBinding((ConstraintLayout) rootView, binding_bottomNavigation,
          btnFindRoute, btnMyLocation, flBannerContainer, mapView, mapboxView, progressbar,
          satelliteView, binding_toolbar, tvAdHeading);
    }
    // Example: if mapboxView and satelliteView are both absent, the check for mapboxView breaks
    // first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
