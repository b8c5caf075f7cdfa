/*
 * Holds references to the views of the fragment_satellite_view layout so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller that already has the
 * view tree can call bind directly. bind looks up a fixed list of ids in order and stops at the
 * first one it cannot find, throwing with that id's resource name. If every lookup succeeds it
 * builds the instance through the private constructor and wraps the toolbar view in its own
 * CustomToolbarBinding.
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

public final class FragmentSatelliteViewBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it with the same root object that also goes into the public rootView
   * field, so both names point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView changingMap1;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final TextView inputPlace;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final FrameLayout mapView;

  /**
   * This is the root itself, not a child. bind passes in its own cast of the root, so this field
   * always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Stored as a nested binding built from the view with id toolbar, so the toolbar's children are
   * reached through it rather than through a plain View.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentSatelliteViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView btnMyLocation, @NonNull AppCompatImageView btnSearch,
      @NonNull CardView cardViewMyLoc, @NonNull CardView changingMap1,
      @NonNull FrameLayout flBannerContainer, @NonNull TextView inputPlace,
      @NonNull ImageView mapImage, @NonNull FrameLayout mapView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchBar, @NonNull ConstraintLayout searchLayout,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView_ = rootView_;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.cardViewMyLoc = cardViewMyLoc;
    this.changingMap1 = changingMap1;
    this.flBannerContainer = flBannerContainer;
    this.inputPlace = inputPlace;
    this.mapImage = mapImage;
    this.mapView = mapView;
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSatelliteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSatelliteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, and addView below does the attaching. For that reason a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_satellite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSatelliteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      CardView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.changing_map1;
      CardView changingMap1 = ViewBindings.findChildViewById(rootView, id);
      if (changingMap1 == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.input_place;
      TextView inputPlace = ViewBindings.findChildViewById(rootView, id);
      if (inputPlace == null) {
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

      // The root is cast only after the first eight lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only if those lookups all succeed; otherwise the missing-view
      // error comes first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      // The first argument and rootView_ are the same cast of the root, and they fill getRoot's
      // field and the public rootView field.
      return new FragmentSatelliteViewBinding((ConstraintLayout) rootView, btnMyLocation,
          btnSearch, cardViewMyLoc, changingMap1, flBannerContainer, inputPlace, mapImage, mapView,
          rootView_, searchBar, searchLayout, binding_toolbar, tvAdHeading);
    }
    // Example: if btn_search is absent, id still holds R.id.btn_search, so getResourceName returns
    // a name of the form package:id/btn_search and the message ends with it. Because the lookups
    // run in a fixed order, only the first missing id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
