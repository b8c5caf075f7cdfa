/*
 * Binds the item_near_ad layout, whose root FrameLayout is also exposed as flAdPlaceholder and
 * holds a child FrameLayout with ID loading_lay. inflate creates the layout and hands its root to
 * bind. bind returns the object only when that child exists, and throws otherwise.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemNearAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout loadingLay;

  private ItemNearAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdPlaceholder,
      @NonNull FrameLayout loadingLay) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.loadingLay = loadingLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no container, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind; a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_near_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flAdPlaceholder is the root itself, cast without a lookup; the cast fails if the layout's
      // root is not a FrameLayout.
      FrameLayout flAdPlaceholder = (FrameLayout) rootView;

      // The one required child; when it is absent, id still holds loading_lay for the message
      // below.
      id = R.id.loading_lay;
      FrameLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      return new ItemNearAdBinding((FrameLayout) rootView, flAdPlaceholder, loadingLay);
    }
    // Turns the integer ID into its package:id/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
