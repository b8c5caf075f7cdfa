/*
 * Binds the item_view_famous_place layout, a CardView root holding a country name, a place name,
 * an image and three container views. inflate creates the layout and passes its root to bind. bind
 * finds all six children by ID in a fixed order and returns the object only when every one exists,
 * so each public field is non-null. The first missing ID stops the search and is reported in a
 * NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemViewFamousPlaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout famousPlacesLayout;

  @NonNull
  public final TextView fpCountryName;

  @NonNull
  public final ImageView fpImageView;

  @NonNull
  public final TextView fpPlaceName;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final LinearLayout titlePlaceNameView;

  private ItemViewFamousPlaceBinding(@NonNull CardView rootView,
      @NonNull LinearLayout famousPlacesLayout, @NonNull TextView fpCountryName,
      @NonNull ImageView fpImageView, @NonNull TextView fpPlaceName,
      @NonNull ConstraintLayout mainConstraint, @NonNull LinearLayout titlePlaceNameView) {
    this.rootView = rootView;
    this.famousPlacesLayout = famousPlacesLayout;
    this.fpCountryName = fpCountryName;
    this.fpImageView = fpImageView;
    this.fpPlaceName = fpPlaceName;
    this.mainConstraint = mainConstraint;
    this.titlePlaceNameView = titlePlaceNameView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFamousPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFamousPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card root, not parent; the root is attached by
    // hand afterwards so bind always gets the card. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_view_famous_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFamousPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with break; id keeps
    // the last ID tried, which is the one that failed.
    missingId: {
      // Lookups run in the order famous_places_layout, fp_country_name, fp_imageView,
      // fp_place_name, main_constraint, title_place_name_view, so when several are missing the
      // earliest in this list is reported.
      id = R.id.famous_places_layout;
      LinearLayout famousPlacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (famousPlacesLayout == null) {
        break missingId;
      }

      id = R.id.fp_country_name;
      TextView fpCountryName = ViewBindings.findChildViewById(rootView, id);
      if (fpCountryName == null) {
        break missingId;
      }

      // The ImageView's ID is written fp_imageView in the layout, unlike the other lowercase IDs.
      id = R.id.fp_imageView;
      ImageView fpImageView = ViewBindings.findChildViewById(rootView, id);
      if (fpImageView == null) {
        break missingId;
      }

      id = R.id.fp_place_name;
      TextView fpPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (fpPlaceName == null) {
        break missingId;
      }

      id = R.id.main_constraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.title_place_name_view;
      LinearLayout titlePlaceNameView = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceNameView == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six lookups succeed, so a non-CardView root
      // causes a ClassCastException here rather than the missing-ID error.
      return new ItemViewFamousPlaceBinding((CardView) rootView, famousPlacesLayout, fpCountryName,
          fpImageView, fpPlaceName, mainConstraint, titlePlaceNameView);
    }
    // Reached only by break; getResourceName converts the failing ID into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
