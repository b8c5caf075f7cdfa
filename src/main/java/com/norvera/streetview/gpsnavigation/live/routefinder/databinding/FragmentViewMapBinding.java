/*
 * Gives typed, final references to the views of the fragment_view_map layout, including a Mapbox
 * MapView and two nested bindings for the bottom navigation and toolbar views. inflate creates the
 * layout and hands its root to bind. bind resolves eleven required children by id in a fixed
 * order, wraps the two nested ones, and throws naming the first id it cannot find.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentViewMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the bottom_navigation view; its own children are reached through it.
   */
  @NonNull
  public final MapNavigationLayoutBinding bottomNavigation;

  @NonNull
  public final Button btnFindRoute;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView changingMap;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ImageView mapImage;

  /**
   * The Mapbox map widget; this class only holds the reference and calls none of its lifecycle
   * methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as CustomToolbarBinding here, whereas the fragment_view_map_new and fragment_subway_maps
   * bindings use NewToolbarBinding for the same toolbar id.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  private FragmentViewMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapNavigationLayoutBinding bottomNavigation, @NonNull Button btnFindRoute,
      @NonNull ImageView btnMyLocation, @NonNull CardView cardViewMyLoc,
      @NonNull CardView changingMap, @NonNull FrameLayout flBannerContainer,
      @NonNull ImageView mapImage, @NonNull MapView mapView, @NonNull ProgressBar progressbar,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnFindRoute = btnFindRoute;
    this.btnMyLocation = btnMyLocation;
    this.cardViewMyLoc = cardViewMyLoc;
    this.changingMap = changingMap;
    this.flBannerContainer = flBannerContainer;
    this.mapImage = mapImage;
    this.mapView = mapView;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through addView below; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Checked first, so if several views are absent the message names bottom_navigation before
      // any later id.
      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so an absent bottom_navigation is reported
      // under its own id.
      MapNavigationLayoutBinding binding_bottomNavigation = MapNavigationLayoutBinding.bind(bottomNavigation);

      id = R.id.btnFindRoute;
      Button btnFindRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnFindRoute == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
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

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The assignment casts to the Mapbox MapView class, so a view with this id of another class
      // throws ClassCastException rather than the missing-view exception.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Second nested lookup: found as a View, then wrapped by CustomToolbarBinding.bind once
      // known to be present.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // Reached only when all eleven lookups passed; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new FragmentViewMapBinding((ConstraintLayout) rootView, binding_bottomNavigation,
          btnFindRoute, btnMyLocation, cardViewMyLoc, changingMap, flBannerContainer, mapImage,
          mapView, progressbar, binding_toolbar, tvAdHeading);
    }
    // Example: with only tv_ad_heading absent, ten checks pass, id is R.id.tv_ad_heading, and the
    // message ends with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
