/*
 * Binds the fragment_area_measurement layout to typed fields for its map, search input, unit
 * spinner, result text, action buttons, cards and banner frame, plus an included toolbar exposed
 * as its own nested binding. inflate builds the hierarchy and hands it to bind, which resolves
 * eighteen child ids in a fixed order and constructs the binding only after every lookup succeeds.
 * The toolbar is handled differently from the rest: its root is found by id and then passed to
 * CustomToolbarBinding.bind, so the included layout's children are reached through the toolbar
 * field. getRoot returns the ConstraintLayout at the top of the layout for the caller to attach.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentAreaMeasurementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final TextView btnUndo;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView changingMap;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final EditText inputPlace;

  @NonNull
  public final ImageView mapImage;

  /**
   * Typed as the MapView class imported from the Mapbox SDK, unlike the plain widgets around it;
   * the layout entry with id mapView must be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final RelativeLayout spLayout;

  @NonNull
  public final Spinner spUnit;

  /**
   * A nested binding rather than a View: it is built from the view found under id toolbar, and the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so every instance comes from bind, where each argument is looked up under the same
   * rootView.
   */
  private FragmentAreaMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMyLocation, @NonNull TextView btnRefresh, @NonNull TextView btnSave,
      @NonNull AppCompatImageView btnSearch, @NonNull TextView btnUndo,
      @NonNull CardView cardViewMyLoc, @NonNull CardView changingMap,
      @NonNull FrameLayout flBannerContainer, @NonNull EditText inputPlace,
      @NonNull ImageView mapImage, @NonNull MapView mapView, @NonNull ConstraintLayout searchBar,
      @NonNull RelativeLayout spLayout, @NonNull Spinner spUnit,
      @NonNull CustomToolbarBinding toolbar, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvAdHeading, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.btnRefresh = btnRefresh;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnUndo = btnUndo;
    this.cardViewMyLoc = cardViewMyLoc;
    this.changingMap = changingMap;
    this.flBannerContainer = flBannerContainer;
    this.inputPlace = inputPlace;
    this.mapImage = mapImage;
    this.mapView = mapView;
    this.searchBar = searchBar;
    this.spLayout = spLayout;
    this.spUnit = spUnit;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvAdHeading = tvAdHeading;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container-derived layout
    // parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below so the
    // root is added at most once, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_area_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaMeasurementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and id is overwritten before each one, so if, for example,
    // both btn_save and tv_result are missing, the exception names btn_save because that break
    // happens first.
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      TextView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      CardView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.changing_map;
      CardView changingMap = ViewBindings.findChildViewById(rootView, id);
      if (changingMap == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.input_place;
      EditText inputPlace = ViewBindings.findChildViewById(rootView, id);
      if (inputPlace == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.spLayout;
      RelativeLayout spLayout = ViewBindings.findChildViewById(rootView, id);
      if (spLayout == null) {
        break missingId;
      }

      id = R.id.sp_unit;
      Spinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; a null result breaks
      // out like the others, otherwise the view goes to CustomToolbarBinding.bind and the
      // resulting nested binding is what the toolbar field holds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The remaining lookups run only after the toolbar's nested bind, so topLayout,
      // tv_ad_heading and tv_result are checked after that call returns.
      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout, matching the type getRoot returns.
      return new FragmentAreaMeasurementBinding((ConstraintLayout) rootView, btnMyLocation,
          btnRefresh, btnSave, btnSearch, btnUndo, cardViewMyLoc, changingMap, flBannerContainer,
          inputPlace, mapImage, mapView, searchBar, spLayout, spUnit, binding_toolbar, topLayout,
          tvAdHeading, tvResult);
    }
    // Only reached by a break; getResourceName converts the stored id into its resource name for
    // the message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
