/*
 * Binds one item layout holding a `LinearLayout` container, two text views and an icon into final
 * typed fields. Either `inflate` overload builds the tree and passes it to `bind`. `bind` looks up
 * each child by id in a fixed order and throws, naming the first one that is absent. The root is
 * cast to `ConstraintLayout` only after all four lookups succeed, and `getRoot` returns it.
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

public final class ItemViewPlacesDetailsBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, separate from the root that `getRoot` returns.
   */
  @NonNull
  public final LinearLayout placeDetailsMainLayout;

  @NonNull
  public final TextView placeDistance;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeName;

  private ItemViewPlacesDetailsBackupBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemViewPlacesDetailsBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPlacesDetailsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is never passed to `inflate`. The root joins the parent through `addView`
    // below, which needs the parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_view_places_details_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPlacesDetailsBackupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Order decides the message: main layout, distance, icon, name. With distance and name both
    // missing, the error names distance.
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
      ImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // A root that is not a `ConstraintLayout` passes all four lookups and then fails on this
      // cast with `ClassCastException`.
      return new ItemViewPlacesDetailsBackupBinding((ConstraintLayout) rootView,
          placeDetailsMainLayout, placeDistance, placeIcon, placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
