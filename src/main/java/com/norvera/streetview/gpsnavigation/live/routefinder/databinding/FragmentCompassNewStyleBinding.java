/*
 * Binds fragment_compass_new_style: a ConstraintLayout root with a compass ImageView, five text
 * fields (address, direction, latitude, longitude, magnitude) and two included layouts. For each
 * include, bind finds the included view by ID and hands it to that layout's own binding class, so
 * this binding nests a LangNativeAdBinding and a CustomToolbarBinding. Lookups run in declaration
 * order and stop at the first missing view.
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

public final class FragmentCompassNewStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compassImg;

  /**
   * Exposed as a binding rather than a View; the included view itself is reached through the
   * nested binding.
   */
  @NonNull
  public final LangNativeAdBinding langLayout;

  /**
   * A nested toolbar binding, through which btnBack and tvTitle of the included custom_toolbar are
   * reached.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvMagnitude;

  private FragmentCompassNewStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView compassImg, @NonNull LangNativeAdBinding langLayout, @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvAddress, @NonNull TextView tvDirection, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude, @NonNull TextView tvMagnitude) {
    this.rootView = rootView;
    this.compassImg = compassImg;
    this.langLayout = langLayout;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDirection = tvDirection;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMagnitude = tvMagnitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassNewStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compass_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassNewStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compassImg;
      ImageView compassImg = ViewBindings.findChildViewById(rootView, id);
      if (compassImg == null) {
        break missingId;
      }

      id = R.id.langLayout;
      // Found as a plain View, because the expected type is checked by the nested binding's bind,
      // not here.
      View langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws passes straight
      // out of this method, before tv_address and the rest are checked.
      LangNativeAdBinding binding_langLayout = LangNativeAdBinding.bind(langLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // CustomToolbarBinding.bind throws if btn_back or tvTitle is missing from the include. The
      // message then names that inner ID, not R.id.toolbar.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_magnitude;
      TextView tvMagnitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMagnitude == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCompassNewStyleBinding((ConstraintLayout) rootView, compassImg, binding_langLayout, binding_toolbar, tvAddress, tvDirection, tvLatitude, tvLongitude, tvMagnitude);
    }
    // Only IDs searched directly in this method reach this message. For example, a missing
    // tv_latitude produces one ending in "id/tv_latitude".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
