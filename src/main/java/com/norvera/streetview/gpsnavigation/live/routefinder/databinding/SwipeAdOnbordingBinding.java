/*
 * Binds a native ad layout whose root is a NativeAdView. It exposes a body text, headline,
 * call-to-action button, MediaView, RatingBar, two ConstraintLayouts and a TextView. bind looks up
 * eight child ids in a fixed order and reuses the root for adView; if any id is missing it stops
 * and throws a NullPointerException naming that id. Nothing in the class registers these views
 * with the NativeAdView or sets their content; it only holds the references.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class SwipeAdOnbordingBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot() narrows the ViewBinding return type and callers receive
   * the ad view without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  /**
   * Refers to the same object as rootView, so the root is reachable both through this field and
   * through getRoot().
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final TextView textView70;

  private SwipeAdOnbordingBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull NativeAdView adView,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout22,
      @NonNull TextView textView70) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout22 = constraintLayout22;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeAdOnbordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeAdOnbordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which the cast
    // to NativeAdView in bind relies on.
    View root = inflater.inflate(R.layout.swipe_ad_onbording, parent, false);
    // Manual attach: parent must be non-null when this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeAdOnbordingBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        id = R.id.ad_body;
        break missingId;
      }

      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        id = R.id.ad_call_to_action;
        break missingId;
      }

      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        id = R.id.ad_headline;
        break missingId;
      }

      // MediaView comes from the Google Mobile Ads library. The view with this id must be of that
      // class, or the implicit cast at this assignment throws ClassCastException.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        id = R.id.ad_media;
        break missingId;
      }

      RatingBar adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
      if (adStars == null) {
        id = R.id.ad_stars;
        break missingId;
      }

      // Taken from the root without a search, so it never causes a missing-id failure. If the root
      // is not a NativeAdView, this cast throws ClassCastException, but only after the five
      // lookups above have succeeded.
      NativeAdView adView = (NativeAdView) rootView;

      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout21);
      if (constraintLayout21 == null) {
        id = R.id.constraintLayout21;
        break missingId;
      }

      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout22);
      if (constraintLayout22 == null) {
        id = R.id.constraintLayout22;
        break missingId;
      }

      TextView textView70 = ViewBindings.findChildViewById(rootView, R.id.textView70);
      if (textView70 == null) {
        id = R.id.textView70;
        break missingId;
      }

      // Every lookup has succeeded at this point. The root is cast again for the private rootView
      // field.
      return new SwipeAdOnbordingBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adMedia, adStars, adView, constraintLayout21, constraintLayout22, textView70);
    }
    // id was set just before the break that led here; the message carries its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
