/*
 * Wraps the small native ad layout, a ConstraintLayout root with three required children: a nested
 * ad binding, an ad placeholder frame and a loading frame. Either inflate overload builds the view
 * tree and hands the root to bind. bind looks up each child by id in a fixed order and either
 * returns a complete instance or throws, naming the first missing id.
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

public final class SmallNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdNativeSmallBinding adNativeSmall;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout loadingLay;

  private SmallNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdNativeSmallBinding adNativeSmall, @NonNull FrameLayout flAdPlaceholder,
      @NonNull FrameLayout loadingLay) {
    this.rootView = rootView;
    this.adNativeSmall = adNativeSmall;
    this.flAdPlaceholder = flAdPlaceholder;
    this.loadingLay = loadingLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot() in a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs.
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.small_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      View adNativeSmall = ViewBindings.findChildViewById(rootView, R.id.ad_native_small);
      if (adNativeSmall == null) {
        id = R.id.ad_native_small;
        break missingId;
      }
      // Wraps the found child in its own binding. Anything that call throws propagates before
      // flAdPlaceholder is looked up.
      AdNativeSmallBinding binding_adNativeSmall = AdNativeSmallBinding.bind(adNativeSmall);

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SmallNativeAdBinding((ConstraintLayout) rootView, binding_adNativeSmall,
          flAdPlaceholder, loadingLay);
    }
    // Only reached through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
