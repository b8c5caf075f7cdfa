/*
 * Binds the language_lis_row_item layout to typed fields, using the same view structure as
 * LanguageLisRowItem2Binding: a ShimmerFrameLayout root around a ConstraintLayout holding a flag
 * image and a name text view. The inflate overloads inflate the layout and call bind. bind finds
 * the three children by ID and treats the root itself as shimmerLayout. A missing child stops
 * binding with a NullPointerException naming its resource ID.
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

public final class LanguageLisRowItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView_;

  /**
   * The flag image child is looked up first in bind, so it is the one reported when several
   * children are missing.
   */
  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * The inner ConstraintLayout with ID root_view, which is distinct from the binding root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance; rootView_ and
   * shimmerLayout receive the same object.
   */
  private LanguageLisRowItemBinding(@NonNull ShimmerFrameLayout rootView_,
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
  public static LanguageLisRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageLisRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_lis_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageLisRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // The shimmer reference is the root itself, so it needs no ID lookup and cannot trigger the
      // missing-view path.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LanguageLisRowItemBinding((ShimmerFrameLayout) rootView, ivFlag, rootViewLayout,
          shimmerLayout, tvName);
    }
    // Turns the failing ID into its resource name for the message, for example one ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
