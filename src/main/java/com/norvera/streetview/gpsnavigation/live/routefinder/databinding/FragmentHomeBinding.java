/*
 * Holds typed references to the views of the home screen layout so callers do not repeat ID
 * lookups. Either inflate overload creates the layout and passes its root to bind, and bind can
 * also wrap a view tree inflated elsewhere. bind finds eighteen children in a fixed order and
 * builds the object through the private constructor, so every field of a built instance is
 * non-null. If a view is missing, bind stops at the first absent ID and throws a
 * NullPointerException that names it. The ad-loading include is exposed through its own binding
 * type rather than as a bare view.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankScreen;

  @NonNull
  public final View blankScreenhome;

  @NonNull
  public final ConstraintLayout btnBikeNavigation;

  @NonNull
  public final AppCompatImageView btnLanguages;

  @NonNull
  public final AppCompatImageView btnPremium;

  @NonNull
  public final ConstraintLayout btnRouteFinder;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView37;

  /**
   * Stored as the include's own binding, so its child views are reached through this object
   * without a second lookup.
   */
  @NonNull
  public final InterstitialAdLoadingBinding interstitialAdLoading;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView rvDashboard;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the final fields
   * are never reassigned after this.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View blankScreen,
      @NonNull View blankScreenhome, @NonNull ConstraintLayout btnBikeNavigation,
      @NonNull AppCompatImageView btnLanguages, @NonNull AppCompatImageView btnPremium,
      @NonNull ConstraintLayout btnRouteFinder, @NonNull AppCompatImageView btnSetting,
      @NonNull ImageView imageView22, @NonNull ImageView imageView27,
      @NonNull ImageView imageView37, @NonNull InterstitialAdLoadingBinding interstitialAdLoading,
      @NonNull ConstraintLayout mainView, @NonNull RecyclerView rvDashboard,
      @NonNull TextView textView11, @NonNull TextView textView48, @NonNull TextView textView59,
      @NonNull TextView textView68, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.blankScreenhome = blankScreenhome;
    this.btnBikeNavigation = btnBikeNavigation;
    this.btnLanguages = btnLanguages;
    this.btnPremium = btnPremium;
    this.btnRouteFinder = btnRouteFinder;
    this.btnSetting = btnSetting;
    this.imageView22 = imageView22;
    this.imageView27 = imageView27;
    this.imageView37 = imageView37;
    this.interstitialAdLoading = interstitialAdLoading;
    this.mainView = mainView;
    this.rvDashboard = rvDashboard;
    this.textView11 = textView11;
    this.textView48 = textView48;
    this.textView59 = textView59;
    this.textView68 = textView68;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, the one to attach or use as content.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is the view bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment happens here instead; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID that was
    // not found.
    int id;
    // Each step assigns id before looking it up, and the first null breaks out, skipping the
    // remaining lookups and the constructor. For example, if btn_languages is absent, id equals
    // R.id.btn_languages at the break, and that name is reported even if later views are also
    // missing.
    missingId: {
      id = R.id.blank_screen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.blank_screenhome;
      View blankScreenhome = ViewBindings.findChildViewById(rootView, id);
      if (blankScreenhome == null) {
        break missingId;
      }

      id = R.id.btnBikeNavigation;
      // The lookup's result type is inferred from this assignment, so a view with this ID that is
      // not a ConstraintLayout fails with a ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout btnBikeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnBikeNavigation == null) {
        break missingId;
      }

      id = R.id.btn_languages;
      AppCompatImageView btnLanguages = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguages == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnRouteFinder;
      ConstraintLayout btnRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteFinder == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.interstitialAdLoading;
      View interstitialAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAdLoading == null) {
        break missingId;
      }
      // Runs only once the include's root has been found; the field stores this nested binding,
      // not the raw view.
      InterstitialAdLoadingBinding binding_interstitialAdLoading = InterstitialAdLoadingBinding.bind(interstitialAdLoading);

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rv_dashboard;
      RecyclerView rvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboard == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, blankScreen, blankScreenhome,
          btnBikeNavigation, btnLanguages, btnPremium, btnRouteFinder, btnSetting, imageView22,
          imageView27, imageView37, binding_interstitialAdLoading, mainView, rvDashboard, textView11,
          textView48, textView59, textView68, toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout without a required view at once, before any field could be
    // left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
