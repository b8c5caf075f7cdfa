/*
 * Binds the children of the fragment_voice_route_new layout to typed public fields so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind finds each required child by ID, wraps the bottom_navigation child in its own
 * MapNavigationLayoutNewBinding, and passes everything to the private constructor. A missing child
 * stops binding with a NullPointerException naming that resource, so a returned binding has every
 * field set. The root is cast to ConstraintLayout, so the layout's top element must be one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentVoiceRouteNewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  /**
   * Holds a nested binding rather than a View; the included layout's children are reached through
   * its own fields.
   */
  @NonNull
  public final MapNavigationLayoutNewBinding bottomNavigation;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final LinearLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView etCurrentLoc;

  @NonNull
  public final TextView etDestinationLoc;

  @NonNull
  public final ImageView fabSave;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final ImageView locationClose;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ImageView mapViewType;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentVoiceRouteNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull MapNavigationLayoutNewBinding bottomNavigation,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnMyLocation,
      @NonNull LinearLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextView etCurrentLoc, @NonNull TextView etDestinationLoc, @NonNull ImageView fabSave,
      @NonNull FrameLayout flBannerContainer, @NonNull LinearLayout linearLayout18,
      @NonNull ImageView locationClose, @NonNull FrameLayout mapView,
      @NonNull ImageView mapViewType, @NonNull ImageView microphone, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.bottomNavigation = bottomNavigation;
    this.btnBack = btnBack;
    this.btnMyLocation = btnMyLocation;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.etCurrentLoc = etCurrentLoc;
    this.etDestinationLoc = etDestinationLoc;
    this.fabSave = fabSave;
    this.flBannerContainer = flBannerContainer;
    this.linearLayout18 = linearLayout18;
    this.locationClose = locationClose;
    this.mapView = mapView;
    this.mapViewType = mapViewType;
    this.microphone = microphone;
    this.tvAdHeading = tvAdHeading;
  }

  /**
   * Returns the same root that bind received, cast to ConstraintLayout; hosts use it as the view
   * to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentVoiceRouteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRouteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. When attachToParent is true the view is added by hand afterwards, so
    // parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_voice_route_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRouteNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Every break leaves this labeled block early and skips the return, falling through to the
    // error path with id still holding the ID that was not found.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Binding the included layout checks its own required children too; if one is missing, that
      // call throws on its own, before this block's remaining lookups run.
      MapNavigationLayoutNewBinding binding_bottomNavigation =
          MapNavigationLayoutNewBinding.bind(bottomNavigation);

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      LinearLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.etCurrentLoc;
      TextView etCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentLoc == null) {
        break missingId;
      }

      id = R.id.et_destination_loc;
      TextView etDestinationLoc = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationLoc == null) {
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

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.location_close;
      ImageView locationClose = ViewBindings.findChildViewById(rootView, id);
      if (locationClose == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewType;
      ImageView mapViewType = ViewBindings.findChildViewById(rootView, id);
      if (mapViewType == null) {
        break missingId;
      }

      id = R.id.microphone;
      ImageView microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child lookup succeeded.
      return new FragmentVoiceRouteNewBinding((ConstraintLayout) rootView, appCompatImageView6,
          binding_bottomNavigation, btnBack, btnMyLocation, constraintLayout5, constraintLayout6,
          etCurrentLoc, etDestinationLoc, fabSave, flBannerContainer, linearLayout18, locationClose,
          mapView, mapViewType, microphone, tvAdHeading);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, such
    // as a form ending in id/btn_back, so the message tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
