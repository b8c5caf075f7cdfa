/*
 * Holds typed references to the icon and the label of one drawer menu row, so callers read
 * optionIcon and optionName instead of looking views up by id. Both inflate overloads end in bind,
 * which resolves each required child once and throws as soon as one is missing. getRoot returns
 * the RelativeLayout at the top of the drawer_menu_item layout.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class DrawerMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView optionIcon;

  @NonNull
  public final TextView optionName;

  private DrawerMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView optionIcon, @NonNull TextView optionName) {
    this.rootView = rootView;
    this.optionIcon = optionIcon;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters; attaching is done separately
    // below, so it happens at most once, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.drawer_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id;
    // option_icon is checked before option_name.
    missingId: {
      id = R.id.option_icon;
      AppCompatImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      return new DrawerMenuItemBinding((RelativeLayout) rootView, optionIcon, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
