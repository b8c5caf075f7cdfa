/*
 * Binds the item_dashboard_ad layout, whose only bound view is its FrameLayout root. bind needs no
 * id lookups: it casts the root and stores it in both rootView and flAdPlaceholder, so getRoot and
 * the field return the same object.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemDashboardAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  private ItemDashboardAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdPlaceholder) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardAdBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check replaces the missing-id path. A root
    // that is not a FrameLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FrameLayout flAdPlaceholder = (FrameLayout) rootView;
    return new ItemDashboardAdBinding((FrameLayout) rootView, flAdPlaceholder);
  }
}
