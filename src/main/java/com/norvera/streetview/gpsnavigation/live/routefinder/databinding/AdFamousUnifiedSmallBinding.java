/*
 * Wraps the ad_famous_unified_small layout, whose root is a NativeAdView, with no child fields;
 * bind only checks for null and casts the root.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class AdFamousUnifiedSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  private AdFamousUnifiedSmallBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFamousUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFamousUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. addView attaches it
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_famous_unified_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFamousUnifiedSmallBinding bind(@NonNull View rootView) {
    // Explicit check because Java callers can pass null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    return new AdFamousUnifiedSmallBinding((NativeAdView) rootView);
  }
}
