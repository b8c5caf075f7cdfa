/*
 * Binds a placeholder layout: a ConstraintLayout root holding two FrameLayouts, flAdPlaceholder
 * and loadingLay. These are the same two frames as in SmallNativeAdBinding, without the nested ad
 * binding. inflate builds the tree and hands the root to bind. bind finds both frames by id, in
 * that order, and throws a NullPointerException naming the first one absent; otherwise it returns
 * an instance whose fields never change.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class SwipeAdOnbordingPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout loadingLay;

  private SwipeAdOnbordingPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdPlaceholder, @NonNull FrameLayout loadingLay) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.loadingLay = loadingLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeAdOnbordingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeAdOnbordingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns this layout's root; attaching happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.swipe_ad_onbording_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeAdOnbordingPlaceholderBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both frames are absent the error names flAdPlaceholder and
      // loading_lay is never looked up.
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, R.id.flAdPlaceholder);
      if (flAdPlaceholder == null) {
        id = R.id.flAdPlaceholder;
        break missingId;
      }

      FrameLayout loadingLay = ViewBindings.findChildViewById(rootView, R.id.loading_lay);
      if (loadingLay == null) {
        id = R.id.loading_lay;
        break missingId;
      }

      // Both frames are non-null here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new SwipeAdOnbordingPlaceholderBinding((ConstraintLayout) rootView, flAdPlaceholder,
          loadingLay);
    }
    // Runs only after a break. getResourceName turns the int id into a readable name, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
