/*
 * Binds the item_view_nearby_places layout, a LinearLayout root holding two AppCompatImageViews
 * and a TextView. inflate creates the layout and passes its root to bind. bind finds the three
 * children by ID, reuses the root as nearbyPlaceMainLayout, and returns the object, or throws
 * naming the first missing ID. getRoot and nearbyPlaceMainLayout therefore return the same view.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemViewNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView nearbyPlaceImageView;

  @NonNull
  public final LinearLayout nearbyPlaceMainLayout;

  @NonNull
  public final TextView nearbyPlaceTextView;

  private ItemViewNearbyPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView nearbyPlaceImageView,
      @NonNull LinearLayout nearbyPlaceMainLayout, @NonNull TextView nearbyPlaceTextView) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.nearbyPlaceImageView = nearbyPlaceImageView;
    this.nearbyPlaceMainLayout = nearbyPlaceMainLayout;
    this.nearbyPlaceTextView = nearbyPlaceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_view_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewNearbyPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the error path report exactly which view was not found.
    missingId: {
      // Lookup order is appCompatImageView2, nearby_place_imageView, nearby_place_textView; the
      // first one missing is the only one reported.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.nearby_place_imageView;
      AppCompatImageView nearbyPlaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlaceImageView == null) {
        break missingId;
      }

      // The root itself becomes nearbyPlaceMainLayout with no lookup, so a root that is not a
      // LinearLayout throws ClassCastException before nearby_place_textView is checked.
      LinearLayout nearbyPlaceMainLayout = (LinearLayout) rootView;

      id = R.id.nearby_place_textView;
      TextView nearbyPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlaceTextView == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as nearbyPlaceMainLayout.
      return new ItemViewNearbyPlacesBinding((LinearLayout) rootView, appCompatImageView2,
          nearbyPlaceImageView, nearbyPlaceMainLayout, nearbyPlaceTextView);
    }
    // Converts the failing ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
