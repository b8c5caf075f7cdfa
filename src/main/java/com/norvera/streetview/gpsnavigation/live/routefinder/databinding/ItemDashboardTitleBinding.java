/*
 * Binds the item_dashboard_title layout, whose root LinearLayout holds a title TextView and a
 * RecyclerView. inflate creates the layout and passes its root to bind. bind checks each required
 * child in turn and builds the object, or throws naming the first ID it could not find. The root
 * is exposed both through getRoot and as llBackground.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemDashboardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView rvFeaturesTools;

  @NonNull
  public final TextView tvTitle;

  private ItemDashboardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull RecyclerView rvFeaturesTools,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.rvFeaturesTools = rvFeaturesTools;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the layout root even
    // when a parent is given. A null parent combined with attachToParent set to true makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_dashboard_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is used as llBackground without any lookup; this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llBackground = (LinearLayout) rootView;

      // Views are checked in the order rv_features_tools, then tv_title, so when both are absent
      // the message names rv_features_tools.
      id = R.id.rv_features_tools;
      RecyclerView rvFeaturesTools = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturesTools == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDashboardTitleBinding((LinearLayout) rootView, llBackground, rvFeaturesTools,
          tvTitle);
    }
    // Reached only through a break; id names the missing view, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
