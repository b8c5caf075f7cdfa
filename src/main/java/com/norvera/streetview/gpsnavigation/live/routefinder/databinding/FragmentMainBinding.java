/*
 * Binds the main screen layout's four required children to final fields: a bottom navigation bar,
 * a plain view, the ad-loading include and a pager. inflate creates the layout and delegates to
 * bind, which looks up each view in order. If one is absent, bind throws a NullPointerException
 * naming the first missing ID, so the private constructor runs only with a complete set.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View emptyView;

  /**
   * Held as the include's nested binding, so its children can be reached without another lookup.
   */
  @NonNull
  public final InterstitialAdLoadingBinding interstitialAdLoading;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull View emptyView,
      @NonNull InterstitialAdLoadingBinding interstitialAdLoading,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.emptyView = emptyView;
    this.interstitialAdLoading = interstitialAdLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root for bind; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at a break it names the view that was not found and later
    // lookups are skipped.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.interstitialAdLoading;
      View interstitialAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAdLoading == null) {
        break missingId;
      }
      // The include is wrapped only after its root was found under rootView.
      InterstitialAdLoadingBinding binding_interstitialAdLoading = InterstitialAdLoadingBinding.bind(interstitialAdLoading);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails with a
      // ClassCastException.
      return new FragmentMainBinding((ConstraintLayout) rootView, bottomNavigation, emptyView,
          binding_interstitialAdLoading, viewPager);
    }
    // Resolves the missing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
