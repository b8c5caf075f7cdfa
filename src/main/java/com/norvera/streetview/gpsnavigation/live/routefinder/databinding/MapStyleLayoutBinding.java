/*
 * Wraps map_style_layout: inflate builds the view tree and bind looks up eleven required children
 * by id, stopping at the first absent one, then stores them with the root in final fields. The
 * root is cast only after all lookups succeed. A wrong root class therefore shows up as
 * ClassCastException only when every child exists, and otherwise the missing-child error comes
 * first.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class MapStyleLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike the other fields it is private and is
   * not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img3DMap;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgSatellite;

  @NonNull
  public final ImageView imgTraffic;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView txt3dMap;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtSatellite;

  @NonNull
  public final TextView txtTraffic;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View view7;

  private MapStyleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img3DMap,
      @NonNull ImageView imgCross, @NonNull ImageView imgDefault, @NonNull ImageView imgSatellite,
      @NonNull ImageView imgTraffic, @NonNull TextView textView45, @NonNull TextView txt3dMap,
      @NonNull TextView txtDefault, @NonNull TextView txtSatellite, @NonNull TextView txtTraffic,
      @NonNull View view7) {
    this.rootView = rootView;
    this.img3DMap = img3DMap;
    this.imgCross = imgCross;
    this.imgDefault = imgDefault;
    this.imgSatellite = imgSatellite;
    this.imgTraffic = imgTraffic;
    this.textView45 = textView45;
    this.txt3dMap = txt3dMap;
    this.txtDefault = txtDefault;
    this.txtSatellite = txtSatellite;
    this.txtTraffic = txtTraffic;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root, the view bind
    // expects, instead of parent.
    View root = inflater.inflate(R.layout.map_style_layout, parent, false);
    // Attachment happens here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStyleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img3DMap;
      ImageView img3DMap = ViewBindings.findChildViewById(rootView, id);
      if (img3DMap == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgSatellite;
      ImageView imgSatellite = ViewBindings.findChildViewById(rootView, id);
      if (imgSatellite == null) {
        break missingId;
      }

      id = R.id.imgTraffic;
      ImageView imgTraffic = ViewBindings.findChildViewById(rootView, id);
      if (imgTraffic == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.txt3dMap;
      TextView txt3dMap = ViewBindings.findChildViewById(rootView, id);
      if (txt3dMap == null) {
        break missingId;
      }

      id = R.id.txtDefault;
      TextView txtDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txtSatellite;
      TextView txtSatellite = ViewBindings.findChildViewById(rootView, id);
      if (txtSatellite == null) {
        break missingId;
      }

      id = R.id.txtTraffic;
      TextView txtTraffic = ViewBindings.findChildViewById(rootView, id);
      if (txtTraffic == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new MapStyleLayoutBinding((ConstraintLayout) rootView, img3DMap, imgCross, imgDefault,
          imgSatellite, imgTraffic, textView45, txt3dMap, txtDefault, txtSatellite, txtTraffic,
          view7);
    }
    // id holds the last id tried, so if imgTraffic is absent, the lookups from textView45 onward
    // are skipped and the message names id/imgTraffic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
