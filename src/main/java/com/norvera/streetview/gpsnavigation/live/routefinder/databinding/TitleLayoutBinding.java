/*
 * Binds a title layout: a ConstraintLayout root with an AppCompatImageView and a title TextView.
 * inflate builds the tree and passes the root to bind. bind looks up the image first, then the
 * title. It returns an instance holding both, or throws a NullPointerException naming whichever id
 * was missing first.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final TextView txtTitle;

  private TitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView8, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the title layout's own root, which bind casts to
    // ConstraintLayout; the parent is only joined through addView when requested.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before txtTitle, so if both are missing the message names imageView8.
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.imageView8);
      if (imageView8 == null) {
        id = R.id.imageView8;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException
      // here, not the missing-view exception.
      return new TitleLayoutBinding((ConstraintLayout) rootView, imageView8, txtTitle);
    }
    // id was assigned by the failing check, since the only other way out of the block is the
    // return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
