/*
 * Wraps the item_view_saved_route_new layout in an object that holds its root ConstraintLayout and
 * eight child views, among them two AppCompatButtons and two AppCompatImageViews. The inflate
 * overloads produce the tree and delegate to bind. bind looks each child up by id and calls the
 * private constructor only when every lookup succeeds; otherwise it throws with the resource name
 * of the missing id. Fields are final and set once, so an instance keeps referring to the same
 * views.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemViewSavedRouteNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView textView15;

  /**
   * Typed as plain View, so its lookup accepts a view of any class from the layout.
   */
  @NonNull
  public final View view5;

  private ItemViewSavedRouteNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnStart, @NonNull TextView destinationText,
      @NonNull AppCompatImageView imageView6, @NonNull TextView originText,
      @NonNull TextView textView15, @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.btnDelete = btnDelete;
    this.btnStart = btnStart;
    this.destinationText = destinationText;
    this.imageView6 = imageView6;
    this.originText = originText;
    this.textView15 = textView15;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSavedRouteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSavedRouteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when a parent is given. The
    // parent's addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_saved_route_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSavedRouteNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null result jumps to the code after this block with id still set to the id just searched.
    // For example, id is R.id.btnStart when the three earlier views were found but btnStart was
    // not.
    missingId: {
      id = R.id.appCompatImageView10;
      // Each lookup result is assigned to a typed local, so a view with the right id but the wrong
      // class fails with ClassCastException at that assignment rather than breaking out of the
      // block.
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.destinationText;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.originText;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // All eight views are known to be non-null here; the cast requires the bound root to be a
      // ConstraintLayout.
      return new ItemViewSavedRouteNewBinding((ConstraintLayout) rootView, appCompatImageView10,
          btnDelete, btnStart, destinationText, imageView6, originText, textView15, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
