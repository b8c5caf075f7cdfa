/*
 * Binds new_screen, whose root is a CardView rather than a ConstraintLayout, so getRoot returns a
 * CardView. Inflation and binding follow the usual path: inflate hands the root to bind, which
 * finds five required descendants by id and passes them to the constructor. Those five are a
 * LinearLayout, two TextViews, an ImageView and a ConstraintLayout.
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

public final class NewScreenBinding implements ViewBinding {
  /**
   * Typed CardView; bind casts the given view to CardView, so passing any other root fails with
   * ClassCastException once all children are found.
   */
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

  /**
   * This ConstraintLayout is a descendant found by id, not the root, so it can be missing and is
   * checked like the other children.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  private NewScreenBinding(@NonNull CardView rootView, @NonNull LinearLayout famousPlacesLayout,
      @NonNull TextView fpCountryName, @NonNull ImageView fpImageView,
      @NonNull TextView fpPlaceName, @NonNull ConstraintLayout mainConstraint) {
    this.rootView = rootView;
    this.famousPlacesLayout = famousPlacesLayout;
    this.fpCountryName = fpCountryName;
    this.fpImageView = fpImageView;
    this.fpPlaceName = fpPlaceName;
    this.mainConstraint = mainConstraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView root itself because attachment is not delegated to the inflater;
    // parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.new_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The layout ids use underscores, such as famous_places_layout, while the fields are camel
      // case; renaming an id in the layout changes which R.id constant each lookup needs.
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

      return new NewScreenBinding((CardView) rootView, famousPlacesLayout, fpCountryName,
          fpImageView, fpPlaceName, mainConstraint);
    }
    // id is the lookup that failed; a layout lacking fp_place_name would produce a message naming
    // a resource of the form package:id/fp_place_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
