/*
 * Binds the splash loading layout, whose ConstraintLayout root is also exposed as loadingAdLayout,
 * with one required child, a Lottie animation view. inflate builds the tree and passes the root to
 * bind. bind checks for the animation view and throws a NullPointerException with its resource
 * name when it is absent.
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

public final class SplashLoadingAdLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout loadingAdLayout;

  private SplashLoadingAdLayBinding(@NonNull ConstraintLayout rootView,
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
  public static SplashLoadingAdLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLoadingAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; the optional attach is done by addView on the
    // next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_loading_ad_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLoadingAdLayBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
      if (animationView == null) {
        id = R.id.animation_view;
        break missingId;
      }

      // No lookup is done here. The field is the root itself, so loadingAdLayout and getRoot()
      // return the same object, and this step cannot take the missing-id path.
      ConstraintLayout loadingAdLayout = (ConstraintLayout) rootView;

      return new SplashLoadingAdLayBinding((ConstraintLayout) rootView, animationView,
          loadingAdLayout);
    }
    // Reached only when animation_view is absent, since that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
