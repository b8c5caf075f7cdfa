/*
 * Binds dialog_rating: a LinearLayout root with a Button, a RatingBar and an inner LinearLayout.
 * bind looks them up in the order btnNo, dialog_rating_rating_bar, layoutRating and throws naming
 * the first one absent. On success, every field refers to a view under the single root.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final RatingBar dialogRatingRatingBar;

  /**
   * This is a child found by ID and is a different object from the root, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutRating;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo, @NonNull RatingBar dialogRatingRatingBar, @NonNull LinearLayout layoutRating) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.layoutRating = layoutRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The feedback dialog also uses R.id.btnNo, as a TextView. Lookups are confined to this
      // root, and here the view must be a Button or the assignment throws ClassCastException.
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.dialog_rating_rating_bar;
      // The rating value is not read here; callers take it from this field.
      RatingBar dialogRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogRatingBinding((LinearLayout) rootView, btnNo, dialogRatingRatingBar, layoutRating);
    }
    // Example: if the rating bar is missing, id is R.id.dialog_rating_rating_bar, layoutRating is
    // never searched, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
