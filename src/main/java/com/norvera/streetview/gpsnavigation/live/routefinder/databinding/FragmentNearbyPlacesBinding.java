/*
 * Binds the fragment_nearby_places layout: a ConstraintLayout with a RecyclerView of nearby
 * places, a progress bar, a banner container with an ad heading and an included toolbar. inflate
 * builds the root and passes it to bind, which checks five ids in order and binds the toolbar view
 * through NewToolbarBinding. bind returns a binding only when every view exists; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  /**
   * Its adapter and layout manager are left to the caller; bind only looks the view up.
   */
  @NonNull
  public final RecyclerView gridViewNearByPlaces;

  /**
   * Only located here; bind leaves its visibility unchanged.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private FragmentNearbyPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerContainer, @NonNull RecyclerView gridViewNearByPlaces,
      @NonNull ProgressBar progress, @NonNull NewToolbarBinding toolbar,
      @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.gridViewNearByPlaces = gridViewNearByPlaces;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so bind sees the same root either way;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPlacesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.gridViewNearByPlaces;
      RecyclerView gridViewNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (gridViewNearByPlaces == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check above, so NewToolbarBinding.bind always receives an
      // existing view.
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNearbyPlacesBinding((ConstraintLayout) rootView, flBannerContainer,
          gridViewNearByPlaces, progress, binding_toolbar, tvAdHeading);
    }
    // Example: if the toolbar is missing, id holds R.id.toolbar when the walk breaks, so the
    // message names toolbar and tv_ad_heading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
