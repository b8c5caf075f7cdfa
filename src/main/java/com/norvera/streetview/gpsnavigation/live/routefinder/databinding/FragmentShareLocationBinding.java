/*
 * Holds references to the views of the fragment_share_location layout, including a toolbar wrapped
 * as its own CustomToolbarBinding. Inflation runs through inflate, which always hands the new tree
 * to bind. bind is the only place that creates an instance. It checks each required id in a fixed
 * order and throws with the first missing id's resource name. It casts the root to
 * ConstraintLayout only when all lookups have passed.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentShareLocationBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. Unlike the other fields it is private and
   * reached only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  /**
   * Declared as ImageView. findChildViewById returns whatever type the assignment in bind asks
   * for, so if the layout used another view class here, the ClassCastException would surface at
   * that assignment rather than inside the lookup.
   */
  @NonNull
  public final ImageView cardViewMapBoxStreets;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final ImageView cardViewOutDoors;

  @NonNull
  public final ImageView cardViewSatelliteStreets;

  @NonNull
  public final TextView currentLoc;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView textViewShare;

  /**
   * A nested binding rather than a View: bind finds the toolbar view and passes it to
   * CustomToolbarBinding.bind before storing it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Private so that every instance comes from bind, after each view has been found.
   */
  private FragmentShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMyLocation, @NonNull ImageView cardViewMapBoxStreets,
      @NonNull CardView cardViewMyLoc, @NonNull ImageView cardViewOutDoors,
      @NonNull ImageView cardViewSatelliteStreets, @NonNull TextView currentLoc,
      @NonNull FrameLayout flBannerContainer, @NonNull LinearLayout linearIcon,
      @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout mapView,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView textViewShare,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.cardViewMapBoxStreets = cardViewMapBoxStreets;
    this.cardViewMyLoc = cardViewMyLoc;
    this.cardViewOutDoors = cardViewOutDoors;
    this.cardViewSatelliteStreets = cardViewSatelliteStreets;
    this.currentLoc = currentLoc;
    this.flBannerContainer = flBannerContainer;
    this.linearIcon = linearIcon;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.shareLayout = shareLayout;
    this.textViewShare = textViewShare;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater only uses the parent for layout params.
    // Attaching happens in the next step, which dereferences parent, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path is used whether or not the root was attached, so both cases get identical
    // lookups and errors.
    return bind(root);
  }

  @NonNull
  public static FragmentShareLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw at its end. A full pass
    // returns from inside it.
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.cardViewMapBoxStreets;
      ImageView cardViewMapBoxStreets = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMapBoxStreets == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      CardView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.cardViewOutDoors;
      ImageView cardViewOutDoors = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOutDoors == null) {
        break missingId;
      }

      id = R.id.cardViewSatelliteStreets;
      ImageView cardViewSatelliteStreets = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSatelliteStreets == null) {
        break missingId;
      }

      id = R.id.current_loc;
      TextView currentLoc = ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.linearIcon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is converted into a nested binding
      // just below, not stored directly.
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

      // The root is cast only here, after all fourteen lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when no view is missing.
      return new FragmentShareLocationBinding((ConstraintLayout) rootView, btnMyLocation,
          cardViewMapBoxStreets, cardViewMyLoc, cardViewOutDoors, cardViewSatelliteStreets,
          currentLoc, flBannerContainer, linearIcon, mainLayout, mapView, shareLayout, textViewShare,
          binding_toolbar, tvAdHeading);
    }
    // id still holds the last id tried. For example, if current_loc is missing, the message names
    // current_loc, and the six ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
