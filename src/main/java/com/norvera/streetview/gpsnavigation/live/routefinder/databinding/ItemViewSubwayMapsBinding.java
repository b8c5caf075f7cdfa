/*
 * Binds the subway-map list item, whose root is a LinearLayout holding an image view and a text
 * view. The inflate overloads inflate the layout and pass it to bind. bind needs only two lookups
 * because the third field, countriesMainLayout, is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemViewSubwayMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout countriesMainLayout;

  @NonNull
  public final ImageView countryNameImageView;

  @NonNull
  public final TextView countryNameTextView;

  private ItemViewSubwayMapsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countriesMainLayout, @NonNull ImageView countryNameImageView,
      @NonNull TextView countryNameTextView) {
    this.rootView = rootView;
    this.countriesMainLayout = countriesMainLayout;
    this.countryNameImageView = countryNameImageView;
    this.countryNameTextView = countryNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSubwayMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSubwayMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching, when asked for, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_subway_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, or NullPointerException naming
   * country_name_imageView or country_name_textView, whichever is missing first.
   */
  @NonNull
  public static ItemViewSubwayMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this field never takes the missing-ID path.
      // Because the cast comes before any lookup, a wrong root type is reported ahead of a missing
      // child.
      LinearLayout countriesMainLayout = (LinearLayout) rootView;

      id = R.id.country_name_imageView;
      ImageView countryNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameImageView == null) {
        break missingId;
      }

      id = R.id.country_name_textView;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      return new ItemViewSubwayMapsBinding((LinearLayout) rootView, countriesMainLayout,
          countryNameImageView, countryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
