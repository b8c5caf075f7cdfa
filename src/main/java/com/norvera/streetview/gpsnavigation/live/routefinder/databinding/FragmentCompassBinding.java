/*
 * Holds typed references to the views of the fragment_compass layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id, wraps the included toolbar
 * in its own binding, and passes everything to the private constructor. Instances come only from
 * inflate or bind, so a caller holding one can read every public field without more lookups. A
 * missing child stops bind with a NullPointerException that names its id.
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

public final class FragmentCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView compass;

  @NonNull
  public final AppCompatImageView compassImg;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ConstraintLayout latLngLayout;

  /**
   * Binding for the included toolbar layout rather than a View; the toolbar's inner views are
   * reached through this binding's own fields.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvMagnitude;

  private FragmentCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView compass, @NonNull AppCompatImageView compassImg,
      @NonNull FrameLayout flBannerContainer, @NonNull ConstraintLayout latLngLayout,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvAdHeading,
      @NonNull TextView tvAddress, @NonNull TextView tvDirection, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude, @NonNull TextView tvMagnitude) {
    this.rootView = rootView;
    this.compass = compass;
    this.compassImg = compassImg;
    this.flBannerContainer = flBannerContainer;
    this.latLngLayout = latLngLayout;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
    this.tvAddress = tvAddress;
    this.tvDirection = tvDirection;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMagnitude = tvMagnitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was given, which bind has already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params. With attachToRoot true,
    // LayoutInflater.inflate returns the parent instead of the layout's own root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      // Attaches only after inflation has finished; this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and a complete set
    // returns from inside it, so the code after the block runs only on failure. Lookups run in the
    // order written. If compass is present but compassImg is absent, id holds R.id.compassImg when
    // the block exits.
    missingId: {
      id = R.id.compass;
      AppCompatImageView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.compassImg;
      AppCompatImageView compassImg = ViewBindings.findChildViewById(rootView, id);
      if (compassImg == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.lat_lng_layout;
      ConstraintLayout latLngLayout = ViewBindings.findChildViewById(rootView, id);
      if (latLngLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is wrapped rather than stored, so callers reach the toolbar's children
      // through CustomToolbarBinding's fields.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_magnitude;
      TextView tvMagnitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMagnitude == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type fails
      // here with a ClassCastException, not with the missing-view error.
      return new FragmentCompassBinding((ConstraintLayout) rootView, compass, compassImg,
          flBannerContainer, latLngLayout, binding_toolbar, tvAdHeading, tvAddress, tvDirection,
          tvLatitude, tvLongitude, tvMagnitude);
    }
    // Converts the first id that was not found into its full resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
