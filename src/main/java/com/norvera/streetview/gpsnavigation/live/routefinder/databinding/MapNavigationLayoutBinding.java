/*
 * Binds the map_navigation_layout layout, a ConstraintLayout root holding two images and two text
 * views for distance, to an object with a field for each. The inflate overloads build the view
 * tree and hand its root to bind, which can also take a root inflated elsewhere. bind looks up
 * iv_navigation, iv_start, tv_distance and tv_distance_value in that order and throws on the first
 * one missing. The root is exposed twice, through getRoot and through main, and both are the same
 * object.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class MapNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final AppCompatImageView ivStart;

  /**
   * The same object as rootView, taken from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceValue;

  private MapNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNavigation, @NonNull AppCompatImageView ivStart,
      @NonNull ConstraintLayout main, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceValue) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivStart = ivStart;
    this.main = main;
    this.tvDistance = tvDistance;
    this.tvDistanceValue = tvDistanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's own root; attaching manually
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.map_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block carries the id of the child
    // that failed.
    missingId: {
      id = R.id.iv_navigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after both images were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      return new MapNavigationLayoutBinding((ConstraintLayout) rootView, ivNavigation, ivStart,
          main, tvDistance, tvDistanceValue);
    }
    // For example, if iv_start and tv_distance_value are both missing, the message names
    // id/iv_start because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
