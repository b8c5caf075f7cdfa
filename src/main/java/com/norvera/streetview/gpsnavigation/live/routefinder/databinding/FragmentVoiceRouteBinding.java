/*
 * Holds typed references to the views of fragment_voice_route that bind requires, so callers reach
 * them as fields instead of looking them up by id. A caller gets an instance from inflate, which
 * inflates the layout and then delegates to bind, or from bind directly on a view tree that is
 * already inflated. bind resolves each id below the root in a fixed order and wraps the two
 * included layouts, bottom_navigation and toolbar, in their own binding objects. It fails fast
 * with a NullPointerException that names the first id it cannot find. Once built, the instance
 * only hands out the references it was given.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

/**
 * All fields are final and set once in the private constructor, so a binding never switches to
 * another view tree; a new tree needs a new inflate or bind call.
 */
public final class FragmentVoiceRouteBinding implements ViewBinding {
  /**
   * The exact view bind was called on, cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bicyleBtn;

  @NonNull
  public final ImageView bikeBtn;

  /**
   * Not a view but the binding of the bottom_navigation include, built by
   * MapNavigationLayoutBinding.bind, so that layout's children are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final MapNavigationLayoutBinding bottomNavigation;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView carBtn;

  @NonNull
  public final ConstraintLayout cardSearchLayout;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView cardViewSaveLoc;

  @NonNull
  public final CardView changingMap;

  @NonNull
  public final TextView etCurrentLocation;

  @NonNull
  public final TextView etDestinationLocation;

  @NonNull
  public final ImageView fabSave;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ImageView ibWalk;

  @NonNull
  public final LinearLayout linearLayoutMap;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView locationClose;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final LinearLayout searchingOptions;

  /**
   * Binding of the toolbar include, wrapped the same way as bottomNavigation.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it stores the references as given.
   */
  private FragmentVoiceRouteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bicyleBtn,
      @NonNull ImageView bikeBtn, @NonNull MapNavigationLayoutBinding bottomNavigation,
      @NonNull ImageView btnMyLocation, @NonNull ImageView carBtn,
      @NonNull ConstraintLayout cardSearchLayout, @NonNull CardView cardViewMyLoc,
      @NonNull CardView cardViewSaveLoc, @NonNull CardView changingMap,
      @NonNull TextView etCurrentLocation, @NonNull TextView etDestinationLocation,
      @NonNull ImageView fabSave, @NonNull FrameLayout flBannerContainer, @NonNull ImageView ibWalk,
      @NonNull LinearLayout linearLayoutMap, @NonNull ImageView location,
      @NonNull ImageView locationClose, @NonNull ImageView mapImage, @NonNull FrameLayout mapView,
      @NonNull ImageView microphone, @NonNull LinearLayout searchingOptions,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.bicyleBtn = bicyleBtn;
    this.bikeBtn = bikeBtn;
    this.bottomNavigation = bottomNavigation;
    this.btnMyLocation = btnMyLocation;
    this.carBtn = carBtn;
    this.cardSearchLayout = cardSearchLayout;
    this.cardViewMyLoc = cardViewMyLoc;
    this.cardViewSaveLoc = cardViewSaveLoc;
    this.changingMap = changingMap;
    this.etCurrentLocation = etCurrentLocation;
    this.etDestinationLocation = etDestinationLocation;
    this.fabSave = fabSave;
    this.flBannerContainer = flBannerContainer;
    this.ibWalk = ibWalk;
    this.linearLayoutMap = linearLayoutMap;
    this.location = location;
    this.locationClose = locationClose;
    this.mapImage = mapImage;
    this.mapView = mapView;
    this.microphone = microphone;
    this.searchingOptions = searchingOptions;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asks to attach. Passing parent
    // still lets the inflater build layout params that suit it. Attaching by hand below keeps root
    // as the layout's own root, because inflating with attach set to true would return the parent
    // instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_voice_route, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both bicyleBtn and carBtn are absent, the error
      // names only bicyleBtn's id because it is checked first.
      id = R.id.bicyleBtn;
      ImageView bicyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (bicyleBtn == null) {
        break missingId;
      }

      id = R.id.bikeBtn;
      ImageView bikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (bikeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      // An include is looked up as a plain View because only its presence is checked here; the
      // included view is then handed to MapNavigationLayoutBinding.bind.
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Binding the include at this point means any failure inside it surfaces before a later
      // missing id such as btn_my_location would be reported.
      MapNavigationLayoutBinding binding_bottomNavigation = MapNavigationLayoutBinding.bind(bottomNavigation);

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.carBtn;
      ImageView carBtn = ViewBindings.findChildViewById(rootView, id);
      if (carBtn == null) {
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

      id = R.id.cardViewSaveLoc;
      CardView cardViewSaveLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveLoc == null) {
        break missingId;
      }

      id = R.id.changing_map;
      CardView changingMap = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ibWalk;
      ImageView ibWalk = ViewBindings.findChildViewById(rootView, id);
      if (ibWalk == null) {
        break missingId;
      }

      id = R.id.linearLayout_map;
      LinearLayout linearLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMap == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_close;
      ImageView locationClose = ViewBindings.findChildViewById(rootView, id);
      if (locationClose == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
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
      // The toolbar include is handled like bottom_navigation: a presence check on the View, then
      // CustomToolbarBinding.bind on it.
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

      // Reached only when every lookup above has returned a view; the cast is the one remaining
      // check on the root's type.
      return new FragmentVoiceRouteBinding((ConstraintLayout) rootView, bicyleBtn, bikeBtn,
          binding_bottomNavigation, btnMyLocation, carBtn, cardSearchLayout, cardViewMyLoc,
          cardViewSaveLoc, changingMap, etCurrentLocation, etDestinationLocation, fabSave,
          flBannerContainer, ibWalk, linearLayoutMap, location, locationClose, mapImage, mapView,
          microphone, searchingOptions, binding_toolbar, tvAdHeading);
    }
    // Turns the numeric id left by the break into its full resource name, for example
    // com.norvera.streetview.gpsnavigation.live.routefinder:id/tv_ad_heading, so the message names
    // the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
