/*
 * Binds the route_dialog layout: inflate creates the tree from R.layout.route_dialog and passes
 * the root to bind. bind requires the single textView39 child and wraps it with the root cast to
 * ConstraintLayout. The private constructor is reached only after that lookup succeeds, so
 * textView39 is never null in a built instance.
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

public final class RouteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView39;

  private RouteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. With attachToParent true the root
    // is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.route_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      return new RouteDialogBinding((ConstraintLayout) rootView, textView39);
    }
    // Only one ID is looked up, so a failure here always names textView39.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
