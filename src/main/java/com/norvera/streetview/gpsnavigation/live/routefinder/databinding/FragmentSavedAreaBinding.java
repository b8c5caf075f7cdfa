/*
 * Holds typed references to the views of the fragment_saved_area layout, including a list, an
 * empty-state text and a nested toolbar holder. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each child in a fixed order and throws naming the first
 * missing ID, so a returned holder has every field non-null.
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

public final class FragmentSavedAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final RecyclerView savedAreaRecyclerView;

  @NonNull
  public final TextView textViewNoSavedAreaFound;

  /**
   * Nested holder built from the child with ID toolbar, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  private FragmentSavedAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerContainer, @NonNull RecyclerView savedAreaRecyclerView,
      @NonNull TextView textViewNoSavedAreaFound, @NonNull NewToolbarBinding toolbar,
      @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.savedAreaRecyclerView = savedAreaRecyclerView;
    this.textViewNoSavedAreaFound = textViewNoSavedAreaFound;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value for bind. The attach is done by hand
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_saved_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedAreaBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it holds the ID that was missing.
    int id;
    // Leaving this labeled block early skips the constructor and reaches the throw below. For
    // example, a missing savedAreaRecyclerView leaves id at R.id.savedAreaRecyclerView and the
    // message names it.
    missingId: {
      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.savedAreaRecyclerView;
      RecyclerView savedAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedAreaRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNoSavedAreaFound;
      TextView textViewNoSavedAreaFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSavedAreaFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and checked for null before NewToolbarBinding.bind wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentSavedAreaBinding((ConstraintLayout) rootView, flBannerContainer,
          savedAreaRecyclerView, textViewNoSavedAreaFound, binding_toolbar, tvAdHeading);
    }
    // Turns the numeric ID into its resource name so the exception identifies the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
