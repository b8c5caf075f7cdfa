/*
 * Turns one item layout into a holder of final typed views: an extra image, an icon, a name and a
 * distance. `inflate` produces the tree and always ends in `bind`. `bind` resolves four children
 * by id and uses the root, which must be a `ConstraintLayout`, as both `getRoot` and the main
 * layout field. The first child not found stops binding with an exception naming its id.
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

public final class ItemViewPlacesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView4;

  /**
   * The root itself; `bind` casts `rootView` and passes it in both root and main layout positions.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView placeDistance;

  @NonNull
  public final AppCompatImageView placeIcon;

  @NonNull
  public final TextView placeName;

  private ItemViewPlacesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView4, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView placeDistance, @NonNull AppCompatImageView placeIcon,
      @NonNull TextView placeName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.mainLayout = mainLayout;
    this.placeDistance = placeDistance;
    this.placeIcon = placeIcon;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPlacesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPlacesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attachment happens through `addView` below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_places_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPlacesDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Lookups run `imageView4`, distance, icon, name. If icon and name are both missing, `id`
    // holds the icon id at the break and the error names it.
    missingId: {
      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Cast after `imageView4` is found but before the other lookups, so a non-`ConstraintLayout`
      // root fails here with `ClassCastException` even if later children are missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.place_distance;
      TextView placeDistance = ViewBindings.findChildViewById(rootView, id);
      if (placeDistance == null) {
        break missingId;
      }

      id = R.id.place_icon;
      // `findChildViewById` returns its result typed by the assignment. A view under this id that
      // is not an `AppCompatImageView` throws `ClassCastException` rather than the missing-view
      // error.
      AppCompatImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      return new ItemViewPlacesDetailsBinding((ConstraintLayout) rootView, imageView4, mainLayout,
          placeDistance, placeIcon, placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
