/*
 * Binds the views of the fragment_route_finder_new layout to typed final fields, so callers can
 * skip repeated findViewById calls. Either inflate overload inflates that layout and passes its
 * root to bind. bind looks up each required child by id, wraps the included bottom_navigation view
 * in its own binding, and builds the instance through the private constructor. If a required view
 * is absent, bind throws a NullPointerException naming the first missing id, so an instance exists
 * only when every looked-up view was found.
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

public final class FragmentRouteFinderNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes the same object here and to the
   * public rootView field, so both names refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  /**
   * Holds a binding for the view with id bottom_navigation rather than the view itself, and its
   * own fields reach the views inside that included layout.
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

  /**
   * Typed as a plain FrameLayout in this layout, whereas the result layout's binding types the
   * same id as a MapView.
   */
  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ImageView mapViewType;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootLayout, exposed under the name the layout gives its root. bind gets it by
   * casting the root it was given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references as
   * one unit.
   */
  @NonNull
  public final Group routeDrawPlaceHolder;

  @NonNull
  public final ImageView satelliteView;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView txtplaceHolderDrawRoute;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * argument order used there, because several neighbouring parameters share a type and a swap
   * would still compile.
   */
  private FragmentRouteFinderNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull MapNavigationLayoutNewBinding bottomNavigation,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnMyLocation,
      @NonNull LinearLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextView etCurrentLoc, @NonNull TextView etDestinationLoc,
      @NonNull ImageView fabSave, @NonNull FrameLayout flBannerContainer,
      @NonNull LinearLayout linearLayout18, @NonNull FrameLayout mapView,
      @NonNull ImageView mapViewType, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootView, @NonNull Group routeDrawPlaceHolder,
      @NonNull ImageView satelliteView, @NonNull TextView tvAdHeading,
      @NonNull TextView txtplaceHolderDrawRoute) {
    this.rootLayout = rootLayout;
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
    this.mapViewType = mapViewType;
    this.progress = progress;
    this.rootView = rootView;
    this.routeDrawPlaceHolder = routeDrawPlaceHolder;
    this.satelliteView = satelliteView;
    this.tvAdHeading = tvAdHeading;
    this.txtplaceHolderDrawRoute = txtplaceHolderDrawRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the XML layout parameters of the root are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentRouteFinderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteFinderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new root when it attaches, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_route_finder_new, parent, false);
    // Attaching is done by hand instead. parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteFinderNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and breaks out of this block on a miss. After the
    // block, id therefore holds the first id that was not found, and success returns from inside
    // the block.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View and then handed to its own binding
      // class, which checks the views inside it.
      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      MapNavigationLayoutNewBinding binding_bottomNavigation = MapNavigationLayoutNewBinding.bind(bottomNavigation);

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

      id = R.id.mapViewType;
      ImageView mapViewType = ViewBindings.findChildViewById(rootView, id);
      if (mapViewType == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.txtplaceHolderDrawRoute;
      TextView txtplaceHolderDrawRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtplaceHolderDrawRoute == null) {
        break missingId;
      }

      // The root is cast a second time for rootLayout, so rootLayout and rootView end up as the
      // same instance.
      return new FragmentRouteFinderNewBinding((ConstraintLayout) rootView, appCompatImageView6,
          binding_bottomNavigation, btnBack, btnMyLocation, constraintLayout5, constraintLayout6,
          etCurrentLoc, etDestinationLoc, fabSave, flBannerContainer, linearLayout18, mapView,
          mapViewType, progress, rootView1, routeDrawPlaceHolder, satelliteView, tvAdHeading,
          txtplaceHolderDrawRoute);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:id/name form, so a missing btn_back gives a message ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
