/*
 * Binds the custom_toolbar layout: a LinearLayout root with a back ImageView and a title TextView.
 * Other bindings in this package call bind on an included toolbar view. This means its lookup of
 * btn_back and then tvTitle, and its exception when one is missing, also run while those larger
 * screens are being bound.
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

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  private CustomToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_back is checked first, so a toolbar missing both views reports only btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. An include whose root is a different type throws
      // ClassCastException here, inside the enclosing screen's bind.
      return new CustomToolbarBinding((LinearLayout) rootView, btnBack, tvTitle);
    }
    // The name is resolved through the root's own resources, so it reports the inner toolbar ID,
    // not the ID of the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
