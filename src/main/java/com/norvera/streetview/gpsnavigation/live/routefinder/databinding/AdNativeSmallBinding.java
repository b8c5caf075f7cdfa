/*
 * Wraps the root of the ad_native_small layout, which must be a NativeAdView, and returns it from
 * getRoot. inflate builds the view tree and passes it to bind, which only null-checks and casts
 * the root because the binding holds no child views.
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

public final class AdNativeSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  private AdNativeSmallBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view, so attaching stays under attachToParent's control; when that flag is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.ad_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view passed in is not a NativeAdView.
    return new AdNativeSmallBinding((NativeAdView) rootView);
  }
}
