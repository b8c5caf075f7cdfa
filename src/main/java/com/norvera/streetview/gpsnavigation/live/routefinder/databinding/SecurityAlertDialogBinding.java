/*
 * Binds security_alert_dialog, exposing its install and yes TextViews and its LinearLayout root.
 * The flow matches the other bindings: inflate detached, add to the parent on request, then bind.
 * bind checks install before yes and returns the binding or throws naming the first absent view.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class SecurityAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView install;

  @NonNull
  public final TextView yes;

  private SecurityAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView install, @NonNull TextView yes) {
    this.rootView = rootView;
    this.install = install;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the layout's root take layout params from parent
    // without being added. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.security_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.install;
      TextView install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      // Reached only after install was found; if yes is absent, id now names yes for the error
      // below.
      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new SecurityAlertDialogBinding((LinearLayout) rootView, install, yes);
    }
    // getResourceName converts the id to its full resource name, so the message ends with the name
    // of the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
