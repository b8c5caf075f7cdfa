/*
 * Binds the language-screen ad layout, a ConstraintLayout root with two FrameLayout children,
 * flAdPlaceholder and loadingLay. The inflate overloads inflate the layout and pass it to bind.
 * bind finds both children by ID and fails with the name of the first one that is missing.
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

public final class LangNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID under the root in bind and checked first, so its absence is the one reported even
   * when loadingLay is also missing.
   */
  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout loadingLay;

  private LangNativeAdBinding(@NonNull ConstraintLayout rootView,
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
  public static LangNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent, when given, only shapes the layout parameters, and
    // the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.lang_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangNativeAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_lay;
      FrameLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type shows up as
      // ClassCastException only when both children exist.
      return new LangNativeAdBinding((ConstraintLayout) rootView, flAdPlaceholder, loadingLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
