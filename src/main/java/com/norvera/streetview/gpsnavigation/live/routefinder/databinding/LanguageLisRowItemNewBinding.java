/*
 * Binds the language_lis_row_item_new layout, whose root is a ShimmerFrameLayout, to an object
 * that exposes its checkmark image, flag image, inner ConstraintLayout and name text. The inflate
 * overloads create the view tree and pass its root to bind, which is also usable on an existing
 * root. bind resolves the children in a fixed order and stops at the first one it cannot find,
 * throwing instead of returning. Unlike the _2 row, this one carries no locale text but has the
 * extra imgChecked view.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class LanguageLisRowItemNewBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot and identical to shimmerLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView_;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * Inner container with id root_view; despite the name, it is a child and not the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvName;

  private LanguageLisRowItemNewBinding(@NonNull ShimmerFrameLayout rootView_,
      @NonNull AppCompatImageView imgChecked, @NonNull AppCompatImageView ivFlag,
      @NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.imgChecked = imgChecked;
    this.ivFlag = ivFlag;
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LanguageLisRowItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageLisRowItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root and not parent;
    // attaching by hand then requires a non-null parent.
    View root = inflater.inflate(R.layout.language_lis_row_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageLisRowItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so the exception below can name the exact child that
    // failed.
    missingId: {
      // Looked up first, so if several children are missing, imgChecked is the one reported.
      id = R.id.imgChecked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootView0 = ViewBindings.findChildViewById(rootView, id);
      if (rootView0 == null) {
        break missingId;
      }

      // The root is the shimmer container and is taken by a cast, not a lookup; a root of another
      // type throws ClassCastException.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LanguageLisRowItemNewBinding((ShimmerFrameLayout) rootView, imgChecked, ivFlag,
          rootView0, shimmerLayout, tvName);
    }
    // For example, a missing iv_flag gives a message ending in id/iv_flag, taken from the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
