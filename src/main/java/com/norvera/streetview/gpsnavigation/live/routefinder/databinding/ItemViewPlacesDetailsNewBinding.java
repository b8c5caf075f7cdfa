/*
 * Binds one item layout into final typed fields: a `LinearLayout` container, an icon and two text
 * views. Both `inflate` overloads inflate the tree and hand it to `bind`, so every instance goes
 * through the same checks. `bind` resolves each child by id in order and raises an error naming
 * the first absent one. It requires the root to be a `ConstraintLayout`, which `getRoot` returns.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemViewPlacesDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's children; not the same object as `rootView`.
   */
  @NonNull
  public final LinearLayout placeDetailsMainLayout;

  @NonNull
  public final TextView placeDistance;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeName;

  private ItemViewPlacesDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout placeDetailsMainLayout, @NonNull TextView placeDistance,
      @NonNull ImageView placeIcon, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.placeDetailsMainLayout = placeDetailsMainLayout;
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
  public static ItemViewPlacesDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPlacesDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params without attaching it. `addView` below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_places_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPlacesDetailsNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Order fixes which id is reported: container, distance, icon, name. With icon and name both
    // absent, the message names the icon.
    missingId: {
      id = R.id.place_details_main_layout;
      LinearLayout placeDetailsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsMainLayout == null) {
        break missingId;
      }

      id = R.id.place_distance;
      TextView placeDistance = ViewBindings.findChildViewById(rootView, id);
      if (placeDistance == null) {
        break missingId;
      }

      id = R.id.place_icon;
      // The assignment type drives the generic lookup's cast, so a view of another type under this
      // id throws `ClassCastException`.
      ImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // The root cast runs only here, after all four lookups succeed. A root of the wrong type
      // therefore gets past the id checks and fails at this point.
      return new ItemViewPlacesDetailsNewBinding((ConstraintLayout) rootView,
          placeDetailsMainLayout, placeDistance, placeIcon, placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
