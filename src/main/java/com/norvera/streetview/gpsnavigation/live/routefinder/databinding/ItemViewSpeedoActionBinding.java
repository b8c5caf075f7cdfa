/*
 * Binds the trip list item layout, a ConstraintLayout holding two image views and two text views,
 * to typed fields. The inflate overloads inflate the layout and pass it to bind. bind finds
 * imageView30, showPopMenu, txtTripDate and txtTripName under the root and stops at the first one
 * that is absent.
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

public final class ItemViewSpeedoActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView showPopMenu;

  @NonNull
  public final TextView txtTripDate;

  @NonNull
  public final TextView txtTripName;

  /**
   * Reached only from bind, after all four child lookups have returned non-null views.
   */
  private ItemViewSpeedoActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView30, @NonNull ImageView showPopMenu,
      @NonNull TextView txtTripDate, @NonNull TextView txtTripName) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.showPopMenu = showPopMenu;
    this.txtTripDate = txtTripDate;
    this.txtTripName = txtTripName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSpeedoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemViewSpeedoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.item_view_speedo_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of the first missing child, checked in
   * field order, or ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ItemViewSpeedoActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.showPopMenu;
      ImageView showPopMenu = ViewBindings.findChildViewById(rootView, id);
      if (showPopMenu == null) {
        break missingId;
      }

      id = R.id.txtTripDate;
      TextView txtTripDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTripDate == null) {
        break missingId;
      }

      id = R.id.txtTripName;
      TextView txtTripName = ViewBindings.findChildViewById(rootView, id);
      if (txtTripName == null) {
        break missingId;
      }

      return new ItemViewSpeedoActionBinding((ConstraintLayout) rootView, imageView30, showPopMenu,
          txtTripDate, txtTripName);
    }
    // Converts the stored ID into its resource name, so the message ends in something like
    // id/showPopMenu rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
