/*
 * Binds the language selection screen layout, rooted at a ConstraintLayout, to typed fields,
 * including an included native ad section held as a LangNativeAdBinding. Callers get an instance
 * from inflate or bind. bind resolves each required child by id, in the same order as the fields,
 * and throws a NullPointerException naming the first one that is missing, so a returned binding
 * has no null field.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ActivityLanguageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnProceed;

  @NonNull
  public final ConstraintLayout constraintBtn;

  @NonNull
  public final AppCompatTextView constraintBtn3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout hideProgress;

  /**
   * Wraps the included ad layout; its inner views are reached through this nested binding, not as
   * direct fields here.
   */
  @NonNull
  public final LangNativeAdBinding langLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvDeviceLang;

  @NonNull
  public final TextView txtLoading;

  private ActivityLanguageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnProceed, @NonNull ConstraintLayout constraintBtn,
      @NonNull AppCompatTextView constraintBtn3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout hideProgress, @NonNull LangNativeAdBinding langLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLanguages,
      @NonNull TextView tvDeviceLang, @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.constraintBtn = constraintBtn;
    this.constraintBtn3 = constraintBtn3;
    this.constraintLayout4 = constraintLayout4;
    this.hideProgress = hideProgress;
    this.langLayout = langLayout;
    this.progressBar = progressBar;
    this.rvLanguages = rvLanguages;
    this.tvDeviceLang = tvDeviceLang;
    this.txtLoading = txtLoading;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so inflate returns the layout's own root rather than parent;
   * bind needs that root. The manual addView then attaches it only when asked, and parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivityLanguageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view.
    // Lookups run in field order, so if both rv_languages and tv_device_lang are absent, only
    // rv_languages is reported.
    missingId: {
      id = R.id.btn_proceed;
      ImageView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.constraintBtn;
      ConstraintLayout constraintBtn = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtn == null) {
        break missingId;
      }

      id = R.id.constraintBtn3;
      AppCompatTextView constraintBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtn3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.hideProgress;
      ConstraintLayout hideProgress = ViewBindings.findChildViewById(rootView, id);
      if (hideProgress == null) {
        break missingId;
      }

      id = R.id.langLayout;
      View langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }
      // The included layout is bound immediately, so a missing view inside it is reported before
      // progressBar and the later ids are even checked.
      LangNativeAdBinding binding_langLayout = LangNativeAdBinding.bind(langLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_languages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.tv_device_lang;
      TextView tvDeviceLang = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLang == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLanguageNewBinding((ConstraintLayout) rootView, btnProceed,
          constraintBtn, constraintBtn3, constraintLayout4, hideProgress, binding_langLayout,
          progressBar, rvLanguages, tvDeviceLang, txtLoading);
    }
    // This is reached only through a break. The resource name makes the message readable instead
    // of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
