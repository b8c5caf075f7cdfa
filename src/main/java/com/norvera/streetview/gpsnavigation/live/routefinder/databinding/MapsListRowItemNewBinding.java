/*
 * Binds maps_list_row_item_new: inflate creates the row, and bind resolves flagImg, imageView4 and
 * subwayName by id while taking mainLayout from the root itself. All four references and the root
 * are fixed at construction and never change. A binding therefore stays tied to the one inflated
 * row it was built from.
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

public final class MapsListRowItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView flagImg;

  @NonNull
  public final AppCompatImageView imageView4;

  /**
   * The same object getRoot returns; bind sets both from rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView subwayName;

  private MapsListRowItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView flagImg, @NonNull AppCompatImageView imageView4,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView subwayName) {
    this.rootView = rootView;
    this.flagImg = flagImg;
    this.imageView4 = imageView4;
    this.mainLayout = mainLayout;
    this.subwayName = subwayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsListRowItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsListRowItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the row root; attaching, when
    // requested, is done manually just below.
    View root = inflater.inflate(R.layout.maps_list_row_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsListRowItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.flagImg;
      AppCompatImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // No lookup for mainLayout: the root is cast directly, so this field can never be named in
      // the missing-view message. A root of another class fails here with ClassCastException
      // before subwayName is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.subwayName;
      TextView subwayName = ViewBindings.findChildViewById(rootView, id);
      if (subwayName == null) {
        break missingId;
      }

      return new MapsListRowItemNewBinding((ConstraintLayout) rootView, flagImg, imageView4,
          mainLayout, subwayName);
    }
    // id holds whichever lookup failed; if both flagImg and subwayName were absent, only flagImg
    // would be reported, because the checks run in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
