/*
 * Wraps the map_navigation_layout_new layout so callers get typed references to its views instead
 * of searching by id. Either inflate overload creates the layout and hands its root to bind. Bind
 * resolves every child once, stops at the first one that is absent, and passes all references to
 * the private constructor. The resulting object only holds those references and exposes the root
 * through getRoot. The root must be a ConstraintLayout, and the main field is that same root
 * object.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class MapNavigationLayoutNewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the view a caller adds to a window or
   * container; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView bicyleBtn;

  @NonNull
  public final AppCompatImageView bikeBtn;

  @NonNull
  public final AppCompatImageView carBtn;

  @NonNull
  public final AppCompatImageView ibWalk;

  /**
   * Typed as Button, so if the layout's view with this id is of another class, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Button ivNavigation;

  @NonNull
  public final ConstraintLayout layoutProfiler;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  private MapNavigationLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull AppCompatImageView bicyleBtn,
      @NonNull AppCompatImageView bikeBtn, @NonNull AppCompatImageView carBtn,
      @NonNull AppCompatImageView ibWalk, @NonNull Button ivNavigation,
      @NonNull ConstraintLayout layoutProfiler, @NonNull ConstraintLayout main,
      @NonNull TextView txtDistance, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.bicyleBtn = bicyleBtn;
    this.bikeBtn = bikeBtn;
    this.carBtn = carBtn;
    this.ibWalk = ibWalk;
    this.ivNavigation = ivNavigation;
    this.layoutProfiler = layoutProfiler;
    this.main = main;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavigationLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.map_navigation_layout_new, parent, false);
    // Attaching is done by hand after inflating; a null parent with attachToParent true would
    // throw here, so callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationLayoutNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.bicyleBtn;
      AppCompatImageView bicyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (bicyleBtn == null) {
        break missingId;
      }

      id = R.id.bikeBtn;
      AppCompatImageView bikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (bikeBtn == null) {
        break missingId;
      }

      id = R.id.carBtn;
      AppCompatImageView carBtn = ViewBindings.findChildViewById(rootView, id);
      if (carBtn == null) {
        break missingId;
      }

      id = R.id.ibWalk;
      AppCompatImageView ibWalk = ViewBindings.findChildViewById(rootView, id);
      if (ibWalk == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      Button ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.layoutProfiler;
      ConstraintLayout layoutProfiler = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfiler == null) {
        break missingId;
      }

      // The root itself is main, so it is taken by cast rather than looked up and can never be
      // reported missing; a root that is not a ConstraintLayout throws ClassCastException here,
      // before txtDistance and txtDuration are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      return new MapNavigationLayoutNewBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatImageView8, bicyleBtn, bikeBtn, carBtn, ibWalk, ivNavigation, layoutProfiler,
          main, txtDistance, txtDuration);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, a
    // layout without txtDistance yields a message naming a resource of the form
    // package:id/txtDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
