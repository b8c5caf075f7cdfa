/*
 * Binds a language list row whose root is a ShimmerFrameLayout wrapping a ConstraintLayout with a
 * flag image and a name label. bind finds iv_flag, root_view and tv_name under the root. It reuses
 * the root itself as shimmerLayout, so getRoot and shimmerLayout return the same object. The
 * private field rootView_ holds the root because the public name rootView belongs to the inner
 * ConstraintLayout with ID root_view.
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

public final class LanguageLisRowItem2Binding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView_;

  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * This is not the binding's root but the child found by R.id.root_view; use getRoot for the
   * outer ShimmerFrameLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvName;

  private LanguageLisRowItem2Binding(@NonNull ShimmerFrameLayout rootView_,
      @NonNull AppCompatImageView ivFlag, @NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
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
  public static LanguageLisRowItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageLisRowItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the view is added to parent only
    // once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.language_lis_row_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageLisRowItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout because the method parameter already uses the name rootView.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so this view cannot be missing. A root that is not a
      // ShimmerFrameLayout throws ClassCastException here, after iv_flag and root_view were
      // already found.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LanguageLisRowItem2Binding((ShimmerFrameLayout) rootView, ivFlag, rootViewLayout,
          shimmerLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
