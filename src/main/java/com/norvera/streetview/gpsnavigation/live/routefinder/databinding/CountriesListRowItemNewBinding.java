/*
 * Binds one row of the countries list: a LinearLayout root holding a flag ImageView and a name
 * TextView. bind looks up iv_flag and then tv_name, stops at the first one that is absent and
 * throws an exception naming it. Otherwise it returns a binding in which the root appears twice,
 * once from getRoot and once as countryView.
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

public final class CountriesListRowItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root. It comes from casting rootView, not from an ID search, so
   * it can never be missing.
   */
  @NonNull
  public final LinearLayout countryView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private CountriesListRowItemNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countryView, @NonNull ImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesListRowItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesListRowItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_list_row_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesListRowItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout countryView = (LinearLayout) rootView;

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      // Example: if iv_flag is found but tv_name is not, id still holds R.id.tv_name when the
      // block exits, and the message ends in "id/tv_name".
      if (tvName == null) {
        break missingId;
      }

      // countryView and the root argument are the same view, so changes made through either field
      // affect the same row.
      return new CountriesListRowItemNewBinding((LinearLayout) rootView, countryView, ivFlag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
