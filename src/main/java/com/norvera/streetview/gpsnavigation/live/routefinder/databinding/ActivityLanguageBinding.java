/*
 * Holds typed references to the eight child views of the activity_language layout under a
 * ConstraintLayout root, including a nested LangNativeAdBinding for the included ad layout.
 * inflate creates the tree and passes it to bind. bind must find each view or it throws, reporting
 * the first missing one in field order.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final LinearLayout constraintBtn;

  @NonNull
  public final LinearLayout hideProgress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LangNativeAdBinding langLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView txtLoading;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnProceed, @NonNull LinearLayout constraintBtn, @NonNull LinearLayout hideProgress, @NonNull ImageView imgBack, @NonNull LangNativeAdBinding langLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLanguages, @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.constraintBtn = constraintBtn;
    this.hideProgress = hideProgress;
    this.imgBack = imgBack;
    this.langLayout = langLayout;
    this.progressBar = progressBar;
    this.rvLanguages = rvLanguages;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and the view is added afterwards when attachToParent
    // is true. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the view not
    // found. For example, it holds R.id.imgBack if the first three views were present.
    missingId: {
      id = R.id.btn_proceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.constraintBtn;
      LinearLayout constraintBtn = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtn == null) {
        break missingId;
      }

      id = R.id.hideProgress;
      LinearLayout hideProgress = ViewBindings.findChildViewById(rootView, id);
      if (hideProgress == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.langLayout;
      // Looked up as a plain View, since the included layout's root type is left to
      // LangNativeAdBinding.
      View langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }
      // Binding the included layout here gives callers its children through the langLayout field
      // instead of the raw View.
      LangNativeAdBinding binding_langLayout = LangNativeAdBinding.bind(langLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_languages;
      // Found like the others; the adapter and layout manager are not set here and are left to the
      // caller.
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; another type throws
      // ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnProceed, constraintBtn, hideProgress, imgBack, binding_langLayout, progressBar, rvLanguages, txtLoading);
    }
    // Only reached through a break; the resource name in the message, not the raw int, identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
