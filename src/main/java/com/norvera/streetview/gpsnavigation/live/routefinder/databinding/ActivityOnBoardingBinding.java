/*
 * Holds typed references to the five child views of the activity_on_boarding layout under a
 * ConstraintLayout root, among them a ViewPager2 and a nested LangNativeAdBinding for an included
 * ad layout. inflate creates the tree and hands it to bind. bind looks each view up by id and
 * throws NullPointerException with the first missing id's resource name.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final LangNativeAdBinding langLayout;

  @NonNull
  public final Button materialButton;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout4, @NonNull LinearLayout dotsLayout, @NonNull LangNativeAdBinding langLayout, @NonNull Button materialButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.dotsLayout = dotsLayout;
    this.langLayout = langLayout;
    this.materialButton = materialButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. The addView below attaches
    // the view when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first view not found, skipping the constructor; checks
    // run in field order.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.langLayout;
      View langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }
      // The included layout's own binding is created here, so langLayout exposes its children
      // rather than the bare View.
      LangNativeAdBinding binding_langLayout = LangNativeAdBinding.bind(langLayout);

      id = R.id.materialButton;
      Button materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager2 is only found here; its adapter is left to the caller.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException if the layout's root is
      // another type.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, constraintLayout4, dotsLayout, binding_langLayout, materialButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
