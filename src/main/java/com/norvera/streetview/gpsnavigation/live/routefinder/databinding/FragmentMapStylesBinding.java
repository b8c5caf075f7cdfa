/*
 * Binds the views of the map style layout to final, non-null fields: a MapView plus the image,
 * text, layout and plain views around it. Either inflate overload inflates the layout and passes
 * its root to bind, and bind also accepts a view tree inflated elsewhere. bind finds twenty-four
 * children one after another in a fixed order. It stops at the first absent one and throws a
 * NullPointerException carrying that ID's resource name, so the private constructor runs only when
 * every reference is present. A built instance is never changed, and getRoot returns the outer
 * ConstraintLayout that bind received.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentMapStylesBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so a layout with another
   * root type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ImageView imgDark;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgOutdoors;

  @NonNull
  public final ImageView imgSatellite;

  @NonNull
  public final ImageView imgSatelliteStreet;

  @NonNull
  public final ImageView imgStreets;

  @NonNull
  public final ImageView imgTrafficDay;

  @NonNull
  public final ImageView imgTrafficNight;

  /**
   * Only the reference is stored; this class makes no MapView lifecycle calls, so the holder of
   * the binding is the only place they can come from.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDark;

  @NonNull
  public final TextView txtLight;

  @NonNull
  public final TextView txtSatellite;

  @NonNull
  public final TextView txtSatelliteStreet;

  @NonNull
  public final TextView txtStreet;

  @NonNull
  public final TextView txtTrafficDay;

  @NonNull
  public final TextView txtTrafficNight;

  @NonNull
  public final TextView txtTrafficOutdoor;

  @NonNull
  public final View view7;

  /**
   * Private, so it is reached only from bind after all twenty-four lookups have succeeded.
   */
  private FragmentMapStylesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatImageView btnMyLocation, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ImageView imgDark, @NonNull ImageView imgLight, @NonNull ImageView imgOutdoors,
      @NonNull ImageView imgSatellite, @NonNull ImageView imgSatelliteStreet,
      @NonNull ImageView imgStreets, @NonNull ImageView imgTrafficDay,
      @NonNull ImageView imgTrafficNight, @NonNull MapView mapView, @NonNull TextView textView45,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle, @NonNull TextView txtDark,
      @NonNull TextView txtLight, @NonNull TextView txtSatellite,
      @NonNull TextView txtSatelliteStreet, @NonNull TextView txtStreet,
      @NonNull TextView txtTrafficDay, @NonNull TextView txtTrafficNight,
      @NonNull TextView txtTrafficOutdoor, @NonNull View view7) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMyLocation = btnMyLocation;
    this.constraintLayout17 = constraintLayout17;
    this.imgDark = imgDark;
    this.imgLight = imgLight;
    this.imgOutdoors = imgOutdoors;
    this.imgSatellite = imgSatellite;
    this.imgSatelliteStreet = imgSatelliteStreet;
    this.imgStreets = imgStreets;
    this.imgTrafficDay = imgTrafficDay;
    this.imgTrafficNight = imgTrafficNight;
    this.mapView = mapView;
    this.textView45 = textView45;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtDark = txtDark;
    this.txtLight = txtLight;
    this.txtSatellite = txtSatellite;
    this.txtSatelliteStreet = txtSatelliteStreet;
    this.txtStreet = txtStreet;
    this.txtTrafficDay = txtTrafficDay;
    this.txtTrafficNight = txtTrafficNight;
    this.txtTrafficOutdoor = txtTrafficOutdoor;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance bind received, not a copy or a re-inflated view.
    return rootView;
  }

  @NonNull
  public static FragmentMapStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, which
    // bind requires; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_map_styles, parent, false);
    // Manual attach; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapStylesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value survives the break and identifies the
    // missing view.
    int id;
    // Each lookup first records its ID in id, and any null breaks out. For example, if mapView is
    // absent, id stays R.id.mapView, the message carries that ID's name, and tvTitle and the later
    // views are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.imgDark;
      ImageView imgDark = ViewBindings.findChildViewById(rootView, id);
      if (imgDark == null) {
        break missingId;
      }

      id = R.id.imgLight;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.imgOutdoors;
      ImageView imgOutdoors = ViewBindings.findChildViewById(rootView, id);
      if (imgOutdoors == null) {
        break missingId;
      }

      id = R.id.imgSatellite;
      ImageView imgSatellite = ViewBindings.findChildViewById(rootView, id);
      if (imgSatellite == null) {
        break missingId;
      }

      id = R.id.imgSatelliteStreet;
      ImageView imgSatelliteStreet = ViewBindings.findChildViewById(rootView, id);
      if (imgSatelliteStreet == null) {
        break missingId;
      }

      id = R.id.imgStreets;
      ImageView imgStreets = ViewBindings.findChildViewById(rootView, id);
      if (imgStreets == null) {
        break missingId;
      }

      id = R.id.imgTrafficDay;
      ImageView imgTrafficDay = ViewBindings.findChildViewById(rootView, id);
      if (imgTrafficDay == null) {
        break missingId;
      }

      id = R.id.imgTrafficNight;
      ImageView imgTrafficNight = ViewBindings.findChildViewById(rootView, id);
      if (imgTrafficNight == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The lookup's type comes from this assignment, so a view with this ID that is not a MapView
      // throws a ClassCastException here rather than the missing-view exception.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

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

      id = R.id.txtDark;
      TextView txtDark = ViewBindings.findChildViewById(rootView, id);
      if (txtDark == null) {
        break missingId;
      }

      id = R.id.txtLight;
      TextView txtLight = ViewBindings.findChildViewById(rootView, id);
      if (txtLight == null) {
        break missingId;
      }

      id = R.id.txtSatellite;
      TextView txtSatellite = ViewBindings.findChildViewById(rootView, id);
      if (txtSatellite == null) {
        break missingId;
      }

      id = R.id.txtSatelliteStreet;
      TextView txtSatelliteStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtSatelliteStreet == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      TextView txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      id = R.id.txtTrafficDay;
      TextView txtTrafficDay = ViewBindings.findChildViewById(rootView, id);
      if (txtTrafficDay == null) {
        break missingId;
      }

      id = R.id.txtTrafficNight;
      TextView txtTrafficNight = ViewBindings.findChildViewById(rootView, id);
      if (txtTrafficNight == null) {
        break missingId;
      }

      id = R.id.txtTrafficOutdoor;
      TextView txtTrafficOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (txtTrafficOutdoor == null) {
        break missingId;
      }

      id = R.id.view7;
      // Last lookup in the order; when several views are absent, only the earliest in this
      // sequence is reported.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument passed here is non-null.
      return new FragmentMapStylesBinding((ConstraintLayout) rootView, btnBack, btnMyLocation,
          constraintLayout17, imgDark, imgLight, imgOutdoors, imgSatellite, imgSatelliteStreet,
          imgStreets, imgTrafficDay, imgTrafficNight, mapView, textView45, toolbar, tvTitle,
          txtDark, txtLight, txtSatellite, txtSatelliteStreet, txtStreet, txtTrafficDay,
          txtTrafficNight, txtTrafficOutdoor, view7);
    }
    // getResourceName returns the full package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised at bind time, so no binding with a null field can be handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
