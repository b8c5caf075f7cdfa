/*
 * Binds the save_navigator_dialog layout: inflate creates the tree and passes its root to bind.
 * bind looks up six children by ID in lexical order and wraps them with the root cast to
 * ConstraintLayout. The first failed lookup stops the search and is reported by resource name, so
 * an instance exists only when all six views are present and each field is non-null.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class SaveNavigatorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageView, so the element with ID appCompatImageView11 must be that class or a
   * subclass for the typed lookup in bind to pass.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  /**
   * msg, no, textView31 and yes are all bound as TextView, so each ID must name a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView yes;

  /**
   * Private, so bind is the only way to obtain an instance; arguments arrive in the same order as
   * the lookups.
   */
  private SaveNavigatorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull ConstraintLayout constraintLayout15, @NonNull TextView msg, @NonNull TextView no,
      @NonNull TextView textView31, @NonNull TextView yes) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.constraintLayout15 = constraintLayout15;
    this.msg = msg;
    this.no = no;
    this.textView31 = textView31;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveNavigatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveNavigatorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflation so the returned view is the layout root that bind expects.
    // attachToParent true adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.save_navigator_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveNavigatorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Example: if both msg and yes are absent, the lookups for appCompatImageView11 and
      // constraintLayout15 succeed. The msg lookup then breaks out with id set to R.id.msg, and
      // yes is never checked.
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new SaveNavigatorDialogBinding((ConstraintLayout) rootView, appCompatImageView11,
          constraintLayout15, msg, no, textView31, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
