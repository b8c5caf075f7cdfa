/*
 * Binds the loading_place_dialog layout, a ConstraintLayout root holding a file-name text view and
 * a ProgressBar, to an object that exposes both. The inflate overloads create the tree and pass
 * its root to bind, which can also take an existing root. bind resolves fileNameTV and then
 * progress, and it throws on the first one that is missing.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class LoadingPlaceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTV;

  @NonNull
  public final ProgressBar progress;

  private LoadingPlaceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTV, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.fileNameTV = fileNameTV;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPlaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPlaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the layout root and not parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_place_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPlaceDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets the error: if both children are absent, fileNameTV is reported because
    // it is checked first.
    missingId: {
      id = R.id.fileNameTV;
      TextView fileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTV == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; another root type
      // throws ClassCastException.
      return new LoadingPlaceDialogBinding((ConstraintLayout) rootView, fileNameTV, progress);
    }
    // For example, a missing progress view gives a message ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
