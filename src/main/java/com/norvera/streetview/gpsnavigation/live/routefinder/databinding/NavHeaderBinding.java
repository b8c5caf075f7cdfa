/*
 * Exposes the five drawer TextViews of the nav_header layout (exit, home, privacy, rate, share)
 * under a LinearLayout root. inflate builds the tree and delegates to bind, which looks the five
 * up one after another. The binding is constructed only if all five are present; otherwise the
 * first absent one, in that order, is named in the thrown exception.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDrawerExit;

  @NonNull
  public final TextView btnDrawerHome;

  @NonNull
  public final TextView btnDrawerPrivacy;

  @NonNull
  public final TextView btnDrawerRate;

  @NonNull
  public final TextView btnDrawerShare;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDrawerExit, @NonNull TextView btnDrawerHome, @NonNull TextView btnDrawerPrivacy, @NonNull TextView btnDrawerRate, @NonNull TextView btnDrawerShare) {
    this.rootView = rootView;
    this.btnDrawerExit = btnDrawerExit;
    this.btnDrawerHome = btnDrawerHome;
    this.btnDrawerPrivacy = btnDrawerPrivacy;
    this.btnDrawerRate = btnDrawerRate;
    this.btnDrawerShare = btnDrawerShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so the call returns the layout's own root rather than the parent.
    // The binding must wrap that root, and it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: exit, home, privacy, rate, share. If, for example,
    // btnDrawerHome and btnDrawerRate are both missing, id is R.id.btnDrawerHome at the break and
    // only that one is reported.
    missingId: {
      id = R.id.btnDrawerExit;
      TextView btnDrawerExit = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerExit == null) {
        break missingId;
      }

      id = R.id.btnDrawerHome;
      TextView btnDrawerHome = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerHome == null) {
        break missingId;
      }

      id = R.id.btnDrawerPrivacy;
      TextView btnDrawerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerPrivacy == null) {
        break missingId;
      }

      id = R.id.btnDrawerRate;
      TextView btnDrawerRate = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerRate == null) {
        break missingId;
      }

      id = R.id.btnDrawerShare;
      TextView btnDrawerShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerShare == null) {
        break missingId;
      }

      return new NavHeaderBinding((LinearLayout) rootView, btnDrawerExit, btnDrawerHome, btnDrawerPrivacy, btnDrawerRate, btnDrawerShare);
    }
    // getResourceName yields the package-qualified name of the id for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
