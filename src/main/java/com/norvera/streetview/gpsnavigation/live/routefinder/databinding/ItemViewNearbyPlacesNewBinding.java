/*
 * Builds a typed holder for one item layout. `inflate` creates the view tree and hands it to
 * `bind`, which looks up the required children by id and throws if any is absent. The root must be
 * a `ConstraintLayout` and serves both as `getRoot` and as the main layout field. Every field is
 * fixed once built.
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

public final class ItemViewNearbyPlacesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nearbyPlaceImageView;

  /**
   * Same object as `rootView`, because `bind` passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout nearbyPlaceMainLayout;

  @NonNull
  public final TextView nearbyPlaceTextView;

  private ItemViewNearbyPlacesNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemViewNearbyPlacesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewNearbyPlacesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through `addView`, so
    // `attachToParent` true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_nearby_places_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewNearbyPlacesNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The first failed lookup wins. If both children are missing, the error names the image id,
    // because `id` still holds it at the break.
    missingId: {
      id = R.id.nearby_place_imageView;
      AppCompatImageView nearbyPlaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlaceImageView == null) {
        break missingId;
      }

      // This cast comes before the text lookup. A root that is not a `ConstraintLayout` but has
      // the image child throws `ClassCastException` here, not the missing-view error.
      ConstraintLayout nearbyPlaceMainLayout = (ConstraintLayout) rootView;

      id = R.id.nearby_place_textView;
      TextView nearbyPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlaceTextView == null) {
        break missingId;
      }

      return new ItemViewNearbyPlacesNewBinding((ConstraintLayout) rootView,
          nearbyPlaceImageView, nearbyPlaceMainLayout, nearbyPlaceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
