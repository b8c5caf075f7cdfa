/*
 * Provides typed references to the imgShowMenu ImageView and txtRecent TextView inside
 * search_layout, whose root is a LinearLayout. inflate creates and optionally attaches the tree.
 * bind then resolves both ids in turn and throws with the missing id's resource name if either
 * lookup returns null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowMenu;

  @NonNull
  public final TextView txtRecent;

  private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShowMenu, @NonNull TextView txtRecent) {
    this.rootView = rootView;
    this.imgShowMenu = imgShowMenu;
    this.txtRecent = txtRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false in the inflater call. The attachToParent flag is honoured by the
    // addView below, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgShowMenu;
      // The lookup searches the root's descendants. A view with this id that is not an ImageView
      // throws ClassCastException on this assignment instead of taking the missing-id path.
      ImageView imgShowMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMenu == null) {
        break missingId;
      }

      id = R.id.txtRecent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // The cast fails if the root of the tree passed to bind is not a LinearLayout.
      return new SearchLayoutBinding((LinearLayout) rootView, imgShowMenu, txtRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
