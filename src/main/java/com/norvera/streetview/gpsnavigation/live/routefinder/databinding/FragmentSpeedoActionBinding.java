/*
 * Gathers the back button, banner container, history list and two text views of
 * fragment_speedo_action into one object. Callers use inflate, which inflates the layout and
 * passes its root to bind, or call bind on a root they already have. bind resolves the five ids in
 * order, returning the binding only if all are found and otherwise throwing with the resource name
 * of the first missing one.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentSpeedoActionBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed only as a FrameLayout container; the binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final RecyclerView rvSpeedHistory;

  @NonNull
  public final TextView textViewNoHistory;

  @NonNull
  public final TextView tvAdHeading;

  private FragmentSpeedoActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull FrameLayout flBannerContainer, @NonNull RecyclerView rvSpeedHistory, @NonNull TextView textViewNoHistory, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flBannerContainer = flBannerContainer;
    this.rvSpeedHistory = rvSpeedHistory;
    this.textViewNoHistory = textViewNoHistory;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedoActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedoActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the addView below attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_speedo_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedoActionBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so a failed lookup leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The layout id is fl_banner_container while the field is flBannerContainer; the lookup goes
      // by this id.
      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.rvSpeedHistory;
      // The assignment casts to RecyclerView, so a different view class under this id throws
      // ClassCastException instead of the missing-id message.
      RecyclerView rvSpeedHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedHistory == null) {
        break missingId;
      }

      id = R.id.textViewNoHistory;
      TextView textViewNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoHistory == null) {
        break missingId;
      }

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here even when all
      // five lookups succeeded.
      return new FragmentSpeedoActionBinding((ConstraintLayout) rootView, btnBack, flBannerContainer, rvSpeedHistory, textViewNoHistory, tvAdHeading);
    }
    // Example: if btnBack, fl_banner_container and rvSpeedHistory resolve but textViewNoHistory
    // does not, id is R.id.textViewNoHistory and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
