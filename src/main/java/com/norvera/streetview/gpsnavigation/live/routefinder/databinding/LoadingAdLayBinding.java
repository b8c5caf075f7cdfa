/*
 * Binds the loading_ad_lay layout, a ConstraintLayout root holding a Lottie animation view, to an
 * object that exposes that animation view and the root. The inflate overloads build the view tree
 * and hand its root to bind, which can also take an already inflated root. Only animation_view is
 * looked up, and if it is missing bind throws instead of returning.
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

public final class LoadingAdLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The same object as rootView, which lets callers reach the root through a named field as well
   * as through getRoot.
   */
  @NonNull
  public final ConstraintLayout loadingAdLayout;

  private LoadingAdLayBinding(@NonNull ConstraintLayout rootView,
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
  public static LoadingAdLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; a non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_ad_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Cast, not a lookup: the root itself serves as loadingAdLayout, and a non-ConstraintLayout
      // root throws ClassCastException.
      ConstraintLayout loadingAdLayout = (ConstraintLayout) rootView;

      return new LoadingAdLayBinding((ConstraintLayout) rootView, animationView, loadingAdLayout);
    }
    // Reached only when animation_view is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
