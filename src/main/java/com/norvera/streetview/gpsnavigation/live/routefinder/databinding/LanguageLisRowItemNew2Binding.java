/*
 * Wraps the inflated language_lis_row_item_new_2 layout in an object that holds direct references
 * to its flag image, its inner ConstraintLayout and two text views. The layout's root is a
 * ShimmerFrameLayout. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each required child by id and throws if one is absent, so
 * every binding it returns has every field set. The fields are final, so an instance never changes
 * once built.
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

public final class LanguageLisRowItemNew2Binding implements ViewBinding {
  /**
   * The layout root itself; getRoot returns it, and it is the same object as shimmerLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView_;

  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * A child found by id root_view, not the layout root, which is held in rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvLocale;

  @NonNull
  public final TextView tvName;

  private LanguageLisRowItemNew2Binding(@NonNull ShimmerFrameLayout rootView_,
      @NonNull AppCompatImageView ivFlag, @NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvLocale,
      @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.ivFlag = ivFlag;
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.tvLocale = tvLocale;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LanguageLisRowItemNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageLisRowItemNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. Adding the root afterwards
    // means bind still gets the right view. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.language_lis_row_item_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageLisRowItemNew2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block reports the first
    // child that was missing.
    missingId: {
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

      // The root is the shimmer container, so it needs no lookup; a root of any other type fails
      // with ClassCastException here.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tv_locale;
      TextView tvLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LanguageLisRowItemNew2Binding((ShimmerFrameLayout) rootView, ivFlag, rootView0,
          shimmerLayout, tvLocale, tvName);
    }
    // For example, a missing tv_name gives a message that ends in the full resource name
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
