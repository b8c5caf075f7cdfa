/*
 * Keeps typed references to the image and the two text views of the famous_places_layout layout.
 * Either inflate method inflates the layout and hands its root to bind. bind builds an instance
 * only after all three views are found, so no field is ever null.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FamousPlacesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFamousPlace;

  @NonNull
  public final AppCompatTextView txtCountryName;

  @NonNull
  public final AppCompatTextView txtPlaceName;

  private FamousPlacesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFamousPlace, @NonNull AppCompatTextView txtCountryName,
      @NonNull AppCompatTextView txtPlaceName) {
    this.rootView = rootView;
    this.imgFamousPlace = imgFamousPlace;
    this.txtCountryName = txtCountryName;
    this.txtPlaceName = txtPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousPlacesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousPlacesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root. It is added to the parent
    // afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.famous_places_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousPlacesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgFamousPlace;
      // The lookup casts to AppCompatImageView on assignment, so a view with this ID but of
      // another class throws ClassCastException instead of breaking out.
      AppCompatImageView imgFamousPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgFamousPlace == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      AppCompatTextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.id.txtPlaceName;
      AppCompatTextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      return new FamousPlacesLayoutBinding((ConstraintLayout) rootView, imgFamousPlace,
          txtCountryName, txtPlaceName);
    }
    // id still holds whichever of the three lookups failed first; for example, it is
    // txtCountryName if the image was found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
