/*
 * Binds fragment_saved_tracks: a ConstraintLayout root with a banner FrameLayout, a RecyclerView
 * of saved tracks, a no-tracks TextView, an included toolbar and an ad heading TextView. bind
 * resolves these in declaration order, wrapping the toolbar include with
 * CustomToolbarBinding.bind, and returns only once all five are found. The first one missing ends
 * the search with a NullPointerException naming it.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentSavedTracksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container found by ID; the binding itself places nothing inside it.
   */
  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final RecyclerView savedTracksRecyclerView;

  /**
   * Bound alongside the RecyclerView. The binding sets the visibility of neither, so callers
   * decide which one is shown.
   */
  @NonNull
  public final TextView textViewNoTracksFound;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  private FragmentSavedTracksBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBannerContainer, @NonNull RecyclerView savedTracksRecyclerView, @NonNull TextView textViewNoTracksFound, @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.savedTracksRecyclerView = savedTracksRecyclerView;
    this.textViewNoTracksFound = textViewNoTracksFound;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedTracksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_banner_container;
      // Searched first, so a layout missing every child reports fl_banner_container.
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.savedTracksRecyclerView;
      RecyclerView savedTracksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedTracksRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNoTracksFound;
      TextView textViewNoTracksFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoTracksFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to the toolbar binding, which checks its type and
      // children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the include lacks btn_back or tvTitle, the exception is thrown here with that inner ID,
      // before tv_ad_heading is looked up.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSavedTracksBinding((ConstraintLayout) rootView, flBannerContainer, savedTracksRecyclerView, textViewNoTracksFound, binding_toolbar, tvAdHeading);
    }
    // Example: if everything up to and including the toolbar binds but tv_ad_heading is missing,
    // id holds R.id.tv_ad_heading and the message ends in "id/tv_ad_heading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
