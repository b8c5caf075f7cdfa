/*
 * Gives typed, final references to the views of the fragment_tools layout, including a nested
 * binding for the view with id interstitialAdLoading. inflate creates the layout and passes its
 * root to bind. bind looks up eight required children by id in declaration order and builds the
 * binding only when all are present; otherwise it throws naming the first absent id.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View blankScreen;

  @NonNull
  public final View blankScreenhome;

  @NonNull
  public final AppCompatImageView btnLanguages;

  /**
   * Wraps the interstitialAdLoading view in its own binding; callers reach that view's children
   * through this field.
   */
  @NonNull
  public final InterstitialAdLoadingBinding interstitialAdLoading;

  @NonNull
  public final RecyclerView rvDashboard;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView59;

  /**
   * Unlike the other bindings here, toolbar is a plain ConstraintLayout rather than a nested
   * binding, so its children are not pre-resolved.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentToolsBinding(@NonNull ConstraintLayout rootView, @NonNull View blankScreen,
      @NonNull View blankScreenhome, @NonNull AppCompatImageView btnLanguages,
      @NonNull InterstitialAdLoadingBinding interstitialAdLoading, @NonNull RecyclerView rvDashboard,
      @NonNull TextView textView48, @NonNull TextView textView59,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.blankScreenhome = blankScreenhome;
    this.btnLanguages = btnLanguages;
    this.interstitialAdLoading = interstitialAdLoading;
    this.rvDashboard = rvDashboard;
    this.textView48 = textView48;
    this.textView59 = textView59;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters resolve; the view is attached below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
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

      id = R.id.btn_languages;
      AppCompatImageView btnLanguages = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguages == null) {
        break missingId;
      }

      id = R.id.interstitialAdLoading;
      // Fetched as a View and null-checked before InterstitialAdLoadingBinding.bind wraps it, so
      // its absence is reported under this id.
      View interstitialAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAdLoading == null) {
        break missingId;
      }
      InterstitialAdLoadingBinding binding_interstitialAdLoading = InterstitialAdLoadingBinding.bind(interstitialAdLoading);

      id = R.id.rv_dashboard;
      RecyclerView rvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboard == null) {
        break missingId;
      }

      id = R.id.textView48;
      // The assignment casts to TextView, so a view with this id of another type throws
      // ClassCastException rather than the missing-view exception.
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new FragmentToolsBinding((ConstraintLayout) rootView, blankScreen, blankScreenhome,
          btnLanguages, binding_interstitialAdLoading, rvDashboard, textView48, textView59,
          toolbar);
    }
    // Example: if only textView59 is absent, the first six checks pass, id holds R.id.textView59,
    // and the message ends with its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
