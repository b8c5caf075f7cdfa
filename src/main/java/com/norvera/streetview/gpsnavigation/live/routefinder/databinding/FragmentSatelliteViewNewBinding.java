/*
 * Binds the fragment_satellite_view_new layout's views to typed final fields; both inflate
 * overloads inflate that layout and pass its root to bind. bind finds each required child by ID in
 * a fixed order and wraps the langLayout child in a SatelliteNativeAdBinding. It then either
 * constructs the holder or throws naming the first missing ID. The layout root is held twice: in
 * the private rootLayout that getRoot returns and in the public rootView field, both pointing to
 * the same ConstraintLayout.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentSatelliteViewNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView cardViewMyLoc;

  @NonNull
  public final LinearLayout constraintLayout5;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final TextView inputPlace;

  /**
   * Nested holder built through SatelliteNativeAdBinding.bind from the child with ID langLayout.
   */
  @NonNull
  public final SatelliteNativeAdBinding langLayout;

  /**
   * Declared as a FrameLayout, so whatever the layout places under ID mapView is assigned to this
   * type.
   */
  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final AppCompatImageView mapViewType;

  /**
   * Public alias of the layout root rather than a looked-up child; it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlack;

  private FragmentSatelliteViewNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView cardViewMyLoc, @NonNull LinearLayout constraintLayout5,
      @NonNull AppCompatImageView imageView7, @NonNull TextView inputPlace,
      @NonNull SatelliteNativeAdBinding langLayout, @NonNull FrameLayout mapView,
      @NonNull AppCompatImageView mapViewType, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle, @NonNull View viewBlack) {
    this.rootLayout = rootLayout;
    this.appCompatImageView6 = appCompatImageView6;
    this.btnBack = btnBack;
    this.cardViewMyLoc = cardViewMyLoc;
    this.constraintLayout5 = constraintLayout5;
    this.imageView7 = imageView7;
    this.inputPlace = inputPlace;
    this.langLayout = langLayout;
    this.mapView = mapView;
    this.mapViewType = mapViewType;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSatelliteViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentSatelliteViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent, and bind needs that
    // root. The manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_satellite_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSatelliteViewNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so an early break leaves id naming the first child
    // that was not found.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      AppCompatImageView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      LinearLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.input_place;
      TextView inputPlace = ViewBindings.findChildViewById(rootView, id);
      if (inputPlace == null) {
        break missingId;
      }

      id = R.id.langLayout;
      // Found as a plain View and null-checked before being wrapped, so
      // SatelliteNativeAdBinding.bind never receives null.
      View langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }
      SatelliteNativeAdBinding binding_langLayout = SatelliteNativeAdBinding.bind(langLayout);

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewType;
      AppCompatImageView mapViewType = ViewBindings.findChildViewById(rootView, id);
      if (mapViewType == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because a view is not its own child. A root of
      // another class throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first argument,
      // so rootLayout and the rootView field end up as the same object.
      return new FragmentSatelliteViewNewBinding((ConstraintLayout) rootView, appCompatImageView6,
          btnBack, cardViewMyLoc, constraintLayout5, imageView7, inputPlace, binding_langLayout,
          mapView, mapViewType, rootView_, toolbar, tvTitle, viewBlack);
    }
    // Resolves the failing numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required child fails at binding time rather than when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
