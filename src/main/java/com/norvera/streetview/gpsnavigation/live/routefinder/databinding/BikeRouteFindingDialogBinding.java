/*
 * Holds the single ProgressBar that makes up the whole bike_route_finding_dialog layout. inflate
 * creates it and bind only null-checks and casts it, since there are no child views to look up.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class BikeRouteFindingDialogBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private BikeRouteFindingDialogBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeRouteFindingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeRouteFindingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bike_route_finding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeRouteFindingDialogBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail here with the message "rootView", instead of
    // producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is any other view type.
    return new BikeRouteFindingDialogBinding((ProgressBar) rootView);
  }
}
