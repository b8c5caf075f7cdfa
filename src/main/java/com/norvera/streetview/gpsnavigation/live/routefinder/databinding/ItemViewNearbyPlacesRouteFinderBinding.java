/*
 * Wraps one item layout in a holder with final typed fields. Both `inflate` overloads build the
 * view tree and pass it to `bind`, which finds an image child and a text child by id and throws if
 * either is absent. The root must be a `ConstraintLayout`; `getRoot` returns it, and it is also
 * exposed as the main layout field.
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

public final class ItemViewNearbyPlacesRouteFinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nearbyPlaceImageView;

  /**
   * Holds the root itself, not a separate child, since `bind` passes `rootView` for both.
   */
  @NonNull
  public final ConstraintLayout nearbyPlaceMainLayout;

  @NonNull
  public final TextView nearbyPlaceTextView;

  private ItemViewNearbyPlacesRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nearbyPlaceImageView,
      @NonNull ConstraintLayout nearbyPlaceMainLayout, @NonNull TextView nearbyPlaceTextView) {
    this.rootView = rootView;
    this.nearbyPlaceImageView = nearbyPlaceImageView;
    this.nearbyPlaceMainLayout = nearbyPlaceMainLayout;
    this.nearbyPlaceTextView = nearbyPlaceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewNearbyPlacesRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewNearbyPlacesRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still gives the root the parent's layout
    // params. `addView` below then attaches it, so `attachToParent` true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_view_nearby_places_route_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewNearbyPlacesRouteFinderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Lookups run image first, then text, and stop at the first miss. `id` then still names that
    // view for the error below.
    missingId: {
      id = R.id.nearby_place_imageView;
      AppCompatImageView nearbyPlaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlaceImageView == null) {
        break missingId;
      }

      // The cast runs before the text lookup. Once the image is found, a root of another type
      // fails here with `ClassCastException`.
      ConstraintLayout nearbyPlaceMainLayout = (ConstraintLayout) rootView;

      id = R.id.nearby_place_textView;
      TextView nearbyPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlaceTextView == null) {
        break missingId;
      }

      return new ItemViewNearbyPlacesRouteFinderBinding((ConstraintLayout) rootView,
          nearbyPlaceImageView, nearbyPlaceMainLayout, nearbyPlaceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the package:type/entry form that
    // `getResourceName` returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
