/*
 * Keeps typed references to the views of the fragment_auto_count_distance_new layout, holding the
 * toolbar as a nested NewToolbarBinding rather than a raw view. Both inflate methods end in bind.
 * bind looks up each view in a fixed order, binds the toolbar's children through
 * NewToolbarBinding.bind, and constructs the object only after all of them succeed. Any failure
 * throws, so an instance never has a null field.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentAutoCountDistanceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final AppCompatImageView cardViewMyLoc;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final AppCompatImageView mapboxView;

  @NonNull
  public final AppCompatImageView satelliteView;

  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView tvDistance;

  private FragmentAutoCountDistanceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRefresh, @NonNull AppCompatImageView btnUndo,
      @NonNull AppCompatImageView cardViewMyLoc, @NonNull ConstraintLayout constraintLayout13,
      @NonNull FrameLayout flBannerContainer, @NonNull AppCompatImageView imageView15,
      @NonNull FrameLayout mapView, @NonNull AppCompatImageView mapboxView,
      @NonNull AppCompatImageView satelliteView, @NonNull NewToolbarBinding toolbar,
      @NonNull TextView tvAdHeading, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnUndo = btnUndo;
    this.cardViewMyLoc = cardViewMyLoc;
    this.constraintLayout13 = constraintLayout13;
    this.flBannerContainer = flBannerContainer;
    this.imageView15 = imageView15;
    this.mapView = mapView;
    this.mapboxView = mapboxView;
    this.satelliteView = satelliteView;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoCountDistanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoCountDistanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_auto_count_distance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoCountDistanceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the first view that was not
      // found.
      id = R.id.btnRefresh;
      AppCompatImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      AppCompatImageView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The lookup casts to FrameLayout on assignment; a view of another class under R.id.map_view
      // throws ClassCastException instead of reaching the missing-ID error.
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapboxView;
      AppCompatImageView mapboxView = ViewBindings.findChildViewById(rootView, id);
      if (mapboxView == null) {
        break missingId;
      }

      id = R.id.satelliteView;
      AppCompatImageView satelliteView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its ID is checked here; its typed children are
      // resolved by the nested bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_ad_heading and tv_distance are looked up, so any exception thrown by
      // NewToolbarBinding.bind leaves this method before those two are checked.
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Passes the nested toolbar binding, not the raw toolbar view, so callers go through it for
      // the toolbar's children.
      return new FragmentAutoCountDistanceNewBinding((ConstraintLayout) rootView, btnRefresh,
          btnUndo, cardViewMyLoc, constraintLayout13, flBannerContainer, imageView15, mapView,
          mapboxView, satelliteView, binding_toolbar, tvAdHeading, tvDistance);
    }
    // Reached only by a break, so failures in the toolbar's nested bind never arrive here; id
    // names the first missing view of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
