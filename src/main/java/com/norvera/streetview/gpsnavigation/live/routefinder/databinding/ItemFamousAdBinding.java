/*
 * Binds the item_famous_ad layout: a root FrameLayout, also exposed as flAdPlaceholder, and a
 * child FrameLayout with ID loading_lay. inflate builds the layout and passes its root to bind.
 * bind requires that child to exist and throws otherwise.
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

public final class ItemFamousAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout loadingLay;

  private ItemFamousAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdPlaceholder,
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
  public static ItemFamousAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout root; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_famous_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as flAdPlaceholder, so both fields reference one view; a non-FrameLayout
      // root throws ClassCastException.
      FrameLayout flAdPlaceholder = (FrameLayout) rootView;

      // loading_lay is the only child lookup, so it is the only ID this method can report as
      // missing.
      id = R.id.loading_lay;
      FrameLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      return new ItemFamousAdBinding((FrameLayout) rootView, flAdPlaceholder, loadingLay);
    }
    // Resolves the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
