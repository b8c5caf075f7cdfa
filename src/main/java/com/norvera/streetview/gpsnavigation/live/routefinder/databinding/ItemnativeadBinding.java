/*
 * Binds the native-ad item layout, whose only exposed view is its ConstraintLayout root, so no
 * child views are looked up. The inflate overloads inflate the layout and wrap it through bind.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemnativeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemnativeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemnativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemnativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it is used below to add the
    // view.
    View root = inflater.inflate(R.layout.itemnativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemnativeadBinding bind(@NonNull View rootView) {
    // With no child IDs to check, a null root is the only failure reported by name here; a root
    // that is not a ConstraintLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemnativeadBinding((ConstraintLayout) rootView);
  }
}
