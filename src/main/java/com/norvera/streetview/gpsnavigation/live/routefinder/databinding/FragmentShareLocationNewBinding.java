/*
 * Holds typed handles to the views of fragment_share_location_new, including two included
 * sub-layouts that are each wrapped in their own binding object. inflate builds the layout and
 * calls bind. bind checks eight ids in order. For the two includes, it finds the container view
 * and then hands it to LangNativeAdBinding.bind or CustomToolbarBinding.bind to reach the views
 * inside. An absent id ends in a NullPointerException naming it; otherwise the root is cast to
 * ConstraintLayout and every handle goes into a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentShareLocationNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView currentLoc;

  /**
   * A nested binding rather than a plain view; the views inside the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LangNativeAdBinding langLayout;

  @NonNull
  public final TextView mapboxView;

  /**
   * Typed only as a FrameLayout, so callers get container operations on it unless they cast.
   */
  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final TextView satelliteView;

  /**
   * Also a nested binding, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  private FragmentShareLocationNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMyLocation, @NonNull TextView btnShare, @NonNull TextView currentLoc, @NonNull LangNativeAdBinding langLayout, @NonNull TextView mapboxView, @NonNull FrameLayout mapView, @NonNull TextView satelliteView, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.btnShare = btnShare;
    this.currentLoc = currentLoc;
    this.langLayout = langLayout;
    this.mapboxView = mapboxView;
    this.mapView = mapView;
    this.satelliteView = satelliteView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLocationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLocationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with a false flag gives the root the parent's layout params while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_share_location_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLocationNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is btn_my_location while the field is btnMyLocation; renaming the id in the
      // layout means changing this lookup, not the field.
      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.current_loc;
      TextView currentLoc = ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.langLayout;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next step.
      View langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }
      // The include is bound in the middle of the sequence, so anything thrown from
      // LangNativeAdBinding.bind surfaces here, before mapboxView and later ids are checked.
      LangNativeAdBinding binding_langLayout = LangNativeAdBinding.bind(langLayout);

      id = R.id.mapboxView;
      TextView mapboxView = ViewBindings.findChildViewById(rootView, id);
      if (mapboxView == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.satelliteView;
      TextView satelliteView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as langLayout: a null check on the include's container, then a nested bind of
      // its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The constructor stores the nested bindings, not the raw include containers found above.
      return new FragmentShareLocationNewBinding((ConstraintLayout) rootView, btnMyLocation, btnShare, currentLoc, binding_langLayout, mapboxView, mapView, satelliteView, binding_toolbar);
    }
    // Example: if langLayout is found but mapboxView is not, id holds R.id.mapboxView and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
