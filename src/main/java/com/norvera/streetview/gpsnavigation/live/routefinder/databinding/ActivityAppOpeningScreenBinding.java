/*
 * Holds typed references to the views of the app opening screen layout, rooted at a
 * ConstraintLayout, plus a nested binding for the included loading section. inflate builds the
 * layout and passes it to bind. bind finds each required child by id in a fixed order and either
 * returns a fully filled binding or throws naming the first child it could not find. The fields
 * are final and set once in the private constructor, so a binding can only be obtained through
 * bind.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ActivityAppOpeningScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankScreen;

  @NonNull
  public final ConstraintLayout btnGetStarted;

  @NonNull
  public final ImageView buttonForward;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ConstraintLayout iconSplashContainer;

  /**
   * This is not a plain view but the included loading layout wrapped in its own binding, so its
   * children are reached through this object.
   */
  @NonNull
  public final LoadingAdLayBinding loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final TextView txtShortDescription;

  /**
   * Only bind calls this, after checking that every argument is non-null, which is what keeps the
   * NonNull annotations on the fields true.
   */
  private ActivityAppOpeningScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankScreen, @NonNull ConstraintLayout btnGetStarted,
      @NonNull ImageView buttonForward, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flBannerContainer, @NonNull ConstraintLayout iconSplashContainer,
      @NonNull LoadingAdLayBinding loading, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAdHeading, @NonNull TextView tvLoading,
      @NonNull TextView txtAppName, @NonNull TextView txtGetStarted,
      @NonNull TextView txtShortDescription) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.btnGetStarted = btnGetStarted;
    this.buttonForward = buttonForward;
    this.constraintLayout = constraintLayout;
    this.flBannerContainer = flBannerContainer;
    this.iconSplashContainer = iconSplashContainer;
    this.loading = loading;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tvAdHeading = tvAdHeading;
    this.tvLoading = tvLoading;
    this.txtAppName = txtAppName;
    this.txtGetStarted = txtGetStarted;
    this.txtShortDescription = txtShortDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityAppOpeningScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppOpeningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, so bind receives
    // the view it must cast. Attaching happens afterwards only when asked, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_app_opening_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppOpeningScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is
    // reassigned before each lookup, so after a break it holds the id that came back null.
    missingId: {
      id = R.id.blank_screen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      ConstraintLayout btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.button_forward;
      ImageView buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.icon_splash_container;
      ConstraintLayout iconSplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconSplashContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      // This is looked up as a plain View because it is an included layout.
      // LoadingAdLayBinding.bind then checks that section's own children, and it can throw before
      // the remaining lookups here run.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingAdLayBinding binding_loading = LoadingAdLayBinding.bind(loading);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_get_started;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.id.txt_short_description;
      TextView txtShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtShortDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would raise
      // ClassCastException here.
      return new ActivityAppOpeningScreenBinding((ConstraintLayout) rootView, blankScreen,
          btnGetStarted, buttonForward, constraintLayout, flBannerContainer, iconSplashContainer,
          binding_loading, progress, progressBar, tvAdHeading, tvLoading, txtAppName, txtGetStarted,
          txtShortDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing progress view gives a message ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
