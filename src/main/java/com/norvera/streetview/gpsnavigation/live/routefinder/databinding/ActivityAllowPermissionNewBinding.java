/*
 * Holds typed references to the views of the activity_allow_permission_new layout: its
 * LinearLayout root, the btn_allow text view and the progress bar. The inflate overloads create
 * the layout and pass it to bind. bind looks each view up by id and fails with the missing id's
 * resource name.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ActivityAllowPermissionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityAllowPermissionNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllow, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowPermissionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowPermissionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape the layout params.
    // Attachment, if asked, is done afterwards by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_allow_permission_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowPermissionNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id naming
    // the first missing view.
    missingId: {
      id = R.id.btn_allow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityAllowPermissionNewBinding((LinearLayout) rootView, btnAllow, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
