/*
 * Wraps the fragment_premium2 layout: close and action buttons, images, price, discount,
 * continue-with-ads and privacy texts, a blank overlay view and an included loading layout.
 * Callers inflate the layout or pass an already inflated root to bind. bind resolves each child in
 * a fixed order, wraps the loading include in its own binding, and builds the instance through the
 * private constructor. A missing child stops binding with a NullPointerException naming that
 * child's resource id.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentPremium2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View since no more specific type is requested; only generic View members such
   * as visibility and click handling are reachable.
   */
  @NonNull
  public final View blankScreen;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as AppCompatButton, so the view under this id must be one or the cast during bind fails.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Nested binding for the included loading layout; its inner views are reached through this
   * field.
   */
  @NonNull
  public final LoadingAdLayBinding loading;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView theActualPrice;

  @NonNull
  public final TextView txtContinueWithAds;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPrivacyPolicy;

  /**
   * Private; only bind calls it, and only after all fourteen children and the root have been
   * resolved.
   */
  private FragmentPremium2Binding(@NonNull ConstraintLayout rootView, @NonNull View blankScreen,
      @NonNull ImageView btnClose, @NonNull AppCompatButton button, @NonNull ImageView imageView35,
      @NonNull ImageView imageView36, @NonNull LinearLayout linearLayout4,
      @NonNull LoadingAdLayBinding loading, @NonNull TextView textView52,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView theActualPrice,
      @NonNull TextView txtContinueWithAds, @NonNull TextView txtDiscount,
      @NonNull TextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.btnClose = btnClose;
    this.button = button;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.linearLayout4 = linearLayout4;
    this.loading = loading;
    this.textView52 = textView52;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.theActualPrice = theActualPrice;
    this.txtContinueWithAds = txtContinueWithAds;
    this.txtDiscount = txtDiscount;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremium2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent layout parameters still apply, then attaches manually on
   * request; a null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static FragmentPremium2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremium2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id before the search, so breaking out leaves id on the first missing
    // view in this order, starting with blank_screen and ending with txtPrivacyPolicy.
    missingId: {
      id = R.id.blank_screen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading include is looked up as a plain View first so that its absence goes through
      // the same missing-id report as the other children.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Builds the nested binding from the found include root before continuing with the remaining
      // text views.
      LoadingAdLayBinding binding_loading = LoadingAdLayBinding.bind(loading);

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.theActualPrice;
      TextView theActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (theActualPrice == null) {
        break missingId;
      }

      id = R.id.txtContinueWithAds;
      TextView txtContinueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueWithAds == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentPremium2Binding((ConstraintLayout) rootView, blankScreen, btnClose, button,
          imageView35, imageView36, linearLayout4, binding_loading, textView52, textView63,
          textView64, theActualPrice, txtContinueWithAds, txtDiscount, txtPrivacyPolicy);
    }
    // Converts the id left by the break into its resource name so the exception message identifies
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
