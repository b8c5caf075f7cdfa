/*
 * Keeps typed references to the twenty-one views of the fragment_area_measurement_new layout,
 * among them a Mapbox MapView, a unit Spinner and a banner container. Both inflate methods end in
 * bind, and bind constructs the object only once every view has been found, so all fields are
 * non-null. The binding only holds references: it sets no listeners, adapters or content, and it
 * calls none of the MapView's lifecycle methods.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentAreaMeasurementNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  /**
   * Bound like any other view; nothing in this binding adds content to it.
   */
  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final AppCompatImageView imgsave;

  /**
   * A Mapbox MapView, unlike the mapboxView field below, which is only an AppCompatImageView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView mapboxView;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final AppCompatImageView satelliteView;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final ConstraintLayout spLayout;

  /**
   * Holds only the Spinner reference; its adapter and selection are left to the caller.
   */
  @NonNull
  public final Spinner spUnit;

  /**
   * Bound directly as a ConstraintLayout, not through a nested binding.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtUndo;

  @NonNull
  public final LinearLayout undo;

  private FragmentAreaMeasurementNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView9, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnMyLocation, @NonNull FrameLayout flBannerContainer,
      @NonNull AppCompatImageView imgRefresh, @NonNull AppCompatImageView imgsave,
      @NonNull MapView mapView, @NonNull AppCompatImageView mapboxView,
      @NonNull LinearLayout refresh, @NonNull AppCompatImageView satelliteView,
      @NonNull LinearLayout save, @NonNull ConstraintLayout spLayout, @NonNull Spinner spUnit,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAdHeading, @NonNull TextView tvResult,
      @NonNull TextView tvTitle, @NonNull TextView txtRefresh, @NonNull TextView txtSave,
      @NonNull TextView txtUndo, @NonNull LinearLayout undo) {
    this.rootView = rootView;
    this.appCompatImageView9 = appCompatImageView9;
    this.btnBack = btnBack;
    this.btnMyLocation = btnMyLocation;
    this.flBannerContainer = flBannerContainer;
    this.imgRefresh = imgRefresh;
    this.imgsave = imgsave;
    this.mapView = mapView;
    this.mapboxView = mapboxView;
    this.refresh = refresh;
    this.satelliteView = satelliteView;
    this.save = save;
    this.spLayout = spLayout;
    this.spUnit = spUnit;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.txtRefresh = txtRefresh;
    this.txtSave = txtSave;
    this.txtUndo = txtUndo;
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaMeasurementNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout parameters; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaMeasurementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is this layout's root for bind. Setting
    // attachToParent to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_area_measurement_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaMeasurementNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break leaves id pointing at the first missing
      // view in this fixed order.
      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase. If the ID is renamed in the
      // layout, it must be renamed here too, or the lookup misses it.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      AppCompatImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgsave;
      AppCompatImageView imgsave = ViewBindings.findChildViewById(rootView, id);
      if (imgsave == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic lookup casts on assignment, so a view with this ID that is not a Mapbox
      // MapView throws ClassCastException rather than breaking to the error below.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapboxView;
      AppCompatImageView mapboxView = ViewBindings.findChildViewById(rootView, id);
      if (mapboxView == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.satelliteView;
      AppCompatImageView satelliteView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteView == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spLayout;
      ConstraintLayout spLayout = ViewBindings.findChildViewById(rootView, id);
      if (spLayout == null) {
        break missingId;
      }

      // Like btn_back, this snake_case ID is exposed as the camelCase field spUnit.
      id = R.id.sp_unit;
      Spinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      TextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtUndo;
      TextView txtUndo = ViewBindings.findChildViewById(rootView, id);
      if (txtUndo == null) {
        break missingId;
      }

      id = R.id.undo;
      LinearLayout undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast needs the layout root to
      // be a ConstraintLayout.
      return new FragmentAreaMeasurementNewBinding((ConstraintLayout) rootView, appCompatImageView9,
          btnBack, btnMyLocation, flBannerContainer, imgRefresh, imgsave, mapView, mapboxView,
          refresh, satelliteView, save, spLayout, spUnit, toolbar, tvAdHeading, tvResult, tvTitle,
          txtRefresh, txtSave, txtUndo, undo);
    }
    // getResourceName turns the saved numeric id into its full name, so the exception names the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
