/*
 * Binds maps_list_row_item, whose root must be a ConstraintLayout with one required TextView
 * child, subwayName. The inflate overloads create the layout and delegate to bind, which either
 * returns the binding or throws.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class MapsListRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subwayName;

  private MapsListRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subwayName) {
    this.rootView = rootView;
    this.subwayName = subwayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters for the root while
    // still returning the row's own root for bind.
    View root = inflater.inflate(R.layout.maps_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsListRowItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.subwayName;
      TextView subwayName = ViewBindings.findChildViewById(rootView, id);
      if (subwayName == null) {
        break missingId;
      }

      // With a single lookup, subwayName is the only id the missing-view message can name; a root
      // of another class fails here with ClassCastException instead.
      return new MapsListRowItemBinding((ConstraintLayout) rootView, subwayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
