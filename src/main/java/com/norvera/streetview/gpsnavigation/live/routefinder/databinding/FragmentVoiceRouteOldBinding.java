/*
 * Holds typed references to the views of fragment_voice_route_old that bind requires, among them a
 * Mapbox MapView and the included custom toolbar. Callers get an instance from inflate, which
 * inflates the layout and delegates to bind, or from bind on a tree that already exists. bind
 * looks each id up below the root in a fixed order and wraps the toolbar include in a
 * CustomToolbarBinding. It throws a NullPointerException naming the first id it cannot find;
 * otherwise it passes every reference to the private constructor, and the instance keeps them
 * unchanged.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentVoiceRouteOldBinding implements ViewBinding {
  /**
   * The view bind was called on, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ConstraintLayout cardSearchLayout;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView cardViewNavigation;

  @NonNull
  public final CardView cardViewSaveLoc;

  @NonNull
  public final ImageView changingMap;

  @NonNull
  public final TextView etCurrentLocation;

  @NonNull
  public final TextView etDestinationLocation;

  @NonNull
  public final ImageView fabNavigation;

  @NonNull
  public final ImageView fabSave;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ImageView locationClose;

  /**
   * Typed as the Mapbox MapView, so callers can drive the map directly without casting this field.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final LinearLayout searchingOptions;

  /**
   * Binding of the toolbar include rather than a view; the toolbar's children are reached through
   * it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private FragmentVoiceRouteOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull ImageView btnMyLocation,
      @NonNull ConstraintLayout cardSearchLayout, @NonNull CardView cardViewMyLoc,
      @NonNull CardView cardViewNavigation, @NonNull CardView cardViewSaveLoc,
      @NonNull ImageView changingMap, @NonNull TextView etCurrentLocation,
      @NonNull TextView etDestinationLocation, @NonNull ImageView fabNavigation,
      @NonNull ImageView fabSave, @NonNull FrameLayout flBannerContainer,
      @NonNull ImageView locationClose, @NonNull MapView mapView, @NonNull ImageView microphone,
      @NonNull LinearLayout searchingOptions, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnMyLocation = btnMyLocation;
    this.cardSearchLayout = cardSearchLayout;
    this.cardViewMyLoc = cardViewMyLoc;
    this.cardViewNavigation = cardViewNavigation;
    this.cardViewSaveLoc = cardViewSaveLoc;
    this.changingMap = changingMap;
    this.etCurrentLocation = etCurrentLocation;
    this.etDestinationLocation = etDestinationLocation;
    this.fabNavigation = fabNavigation;
    this.fabSave = fabSave;
    this.flBannerContainer = flBannerContainer;
    this.locationClose = locationClose;
    this.mapView = mapView;
    this.microphone = microphone;
    this.searchingOptions = searchingOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRouteOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRouteOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root stays the layout's own root; the inflater
    // would return the parent instead. Passing parent still lets it build layout params that suit
    // the container.
    View root = inflater.inflate(R.layout.fragment_voice_route_old, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRouteOldBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the break below always leaves the id of
      // the view that was just missed, and only the first miss in this order is reported.
      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.cardSearchLayout;
      ConstraintLayout cardSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchLayout == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      CardView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.cardViewNavigation;
      CardView cardViewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNavigation == null) {
        break missingId;
      }

      id = R.id.cardViewSaveLoc;
      CardView cardViewSaveLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveLoc == null) {
        break missingId;
      }

      id = R.id.changing_map;
      ImageView changingMap = ViewBindings.findChildViewById(rootView, id);
      if (changingMap == null) {
        break missingId;
      }

      id = R.id.etCurrentLocation;
      TextView etCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentLocation == null) {
        break missingId;
      }

      id = R.id.etDestinationLocation;
      TextView etDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationLocation == null) {
        break missingId;
      }

      id = R.id.fab_navigation;
      ImageView fabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigation == null) {
        break missingId;
      }

      id = R.id.fab_save;
      ImageView fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.location_close;
      ImageView locationClose = ViewBindings.findChildViewById(rootView, id);
      if (locationClose == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The result is assigned to a MapView variable, so a view of another class carrying this id
      // would fail with ClassCastException here rather than return null.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.microphone;
      ImageView microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.searching_options;
      LinearLayout searchingOptions = ViewBindings.findChildViewById(rootView, id);
      if (searchingOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include only has to exist here; CustomToolbarBinding.bind then binds its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // Runs only if no lookup broke out of the block; the cast is the last check on the root.
      return new FragmentVoiceRouteOldBinding((ConstraintLayout) rootView, bannerLayout,
          btnMyLocation, cardSearchLayout, cardViewMyLoc, cardViewNavigation, cardViewSaveLoc,
          changingMap, etCurrentLocation, etDestinationLocation, fabNavigation, fabSave,
          flBannerContainer, locationClose, mapView, microphone, searchingOptions, binding_toolbar);
    }
    // Maps the recorded id to a name such as
    // com.norvera.streetview.gpsnavigation.live.routefinder:id/fab_navigation, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
