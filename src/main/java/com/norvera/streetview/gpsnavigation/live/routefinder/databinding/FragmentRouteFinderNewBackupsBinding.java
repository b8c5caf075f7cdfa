/*
 * Wraps the route-finder layout fragment_route_finder_new_backups in an object whose final fields
 * point at its views, including a nested binding for the included bottom navigation layout.
 * inflate builds the tree and passes its root to bind. bind looks up each required view by id in a
 * fixed order, wraps the bottom_navigation view in its own binding, and constructs the object only
 * when all lookups succeed. A missing id stops the search and throws an exception that names it.
 * The root view is stored twice: in a private field returned by getRoot and in a public field
 * named rootView.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

/**
 * Instances stay fixed to the tree passed to bind; nothing here is reassigned after construction.
 */
public final class FragmentRouteFinderNewBackupsBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; bind
   * passes the same object for both, so they always refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  /**
   * Holds a binding object, not a view; the views inside the included layout are reached through
   * this field's own members.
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
  public final FrameLayout mapView;

  @NonNull
  public final ImageView mapboxView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView_, set from the cast bind makes of its argument; it is public here,
   * while rootView_ is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself and lets the views it references be acted on as
   * one, for example by setting their visibility together.
   */
  @NonNull
  public final Group routeDrawPlaceHolder;

  @NonNull
  public final ImageView satelliteView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtplaceHolderDrawRoute;

  private FragmentRouteFinderNewBackupsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull MapNavigationLayoutNewBinding bottomNavigation, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnMyLocation, @NonNull LinearLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView etCurrentLoc,
      @NonNull TextView etDestinationLoc, @NonNull ImageView fabSave,
      @NonNull FrameLayout flBannerContainer, @NonNull LinearLayout linearLayout18,
      @NonNull FrameLayout mapView, @NonNull ImageView mapboxView, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootView, @NonNull Group routeDrawPlaceHolder,
      @NonNull ImageView satelliteView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvAdHeading, @NonNull TextView tvTitle,
      @NonNull TextView txtplaceHolderDrawRoute) {
    this.rootView_ = rootView_;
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
    this.mapView = mapView;
    this.mapboxView = mapboxView;
    this.progress = progress;
    this.rootView = rootView;
    this.routeDrawPlaceHolder = routeDrawPlaceHolder;
    this.satelliteView = satelliteView;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
    this.tvTitle = tvTitle;
    this.txtplaceHolderDrawRoute = txtplaceHolderDrawRoute;
  }

  /**
   * Returns rootView_, the argument bind cast to ConstraintLayout; callers who read the public
   * rootView field get the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentRouteFinderNewBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentRouteFinderNewBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout's own root, which bind requires; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_route_finder_new_backups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all 20 directly required ids, and its
   * bottom_navigation view must be one that MapNavigationLayoutNewBinding.bind accepts.
   */
  @NonNull
  public static FragmentRouteFinderNewBackupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are resolved by the nested bind call that follows.
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces ahead of
      // the check for btn_back and the ids after it.
      MapNavigationLayoutNewBinding bottomNavigationBinding = MapNavigationLayoutNewBinding.bind(bottomNavigation);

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

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapboxView;
      ImageView mapboxView = ViewBindings.findChildViewById(rootView, id);
      if (mapboxView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast sits midway through the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first 14 checks have passed and before the rest run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.routeDrawPlaceHolder;
      Group routeDrawPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (routeDrawPlaceHolder == null) {
        break missingId;
      }

      id = R.id.satelliteView;
      ImageView satelliteView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtplaceHolderDrawRoute;
      TextView txtplaceHolderDrawRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtplaceHolderDrawRoute == null) {
        break missingId;
      }

      // Passes the root cast again and rootView_ as separate arguments; both are the same object,
      // filling the private and public root fields.
      return new FragmentRouteFinderNewBackupsBinding((ConstraintLayout) rootView,
          appCompatImageView6, bottomNavigationBinding, btnBack, btnMyLocation, constraintLayout5,
          constraintLayout6, etCurrentLoc, etDestinationLoc, fabSave, flBannerContainer,
          linearLayout18, mapView, mapboxView, progress, rootView_, routeDrawPlaceHolder,
          satelliteView, toolbar, tvAdHeading, tvTitle, txtplaceHolderDrawRoute);
    }
    // Reached only through a break; id then holds the first failing id in lookup order, such as
    // R.id.fab_save when that view is absent, and getResourceName expands it to its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
