/*
 * Binds the loading_advertisement_layout layout to an object that exposes its Lottie animation
 * view and its ConstraintLayout root. It has the same fields and lookup as LoadingAdLayBinding but
 * inflates a different layout resource. The inflate overloads pass the new root to bind, and bind
 * can also be used on a root inflated elsewhere. bind returns a binding only when animation_view
 * exists under the root and the root is a ConstraintLayout.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class LoadingAdvertisementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The same object as rootView, exposed so that callers can reach the root without getRoot.
   */
  @NonNull
  public final ConstraintLayout loadingAdLayout;

  private LoadingAdvertisementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout loadingAdLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingAdLayout = loadingAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, and the manual addView then
    // attaches it. parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.loading_advertisement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdvertisementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is taken by a cast; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout loadingAdLayout = (ConstraintLayout) rootView;

      return new LoadingAdvertisementLayoutBinding((ConstraintLayout) rootView, animationView,
          loadingAdLayout);
    }
    // The single lookup means this path always reports the animation_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
