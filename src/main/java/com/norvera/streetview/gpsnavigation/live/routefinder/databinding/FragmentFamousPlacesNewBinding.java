/*
 * Binds fragment_famous_places_new: a ConstraintLayout root containing a RecyclerView and an
 * included toolbar. bind finds the RecyclerView, then the toolbar view, which it wraps with
 * CustomToolbarBinding.bind. A missing view at either level ends in a NullPointerException naming
 * the absent ID.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentFamousPlacesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView famousPlacesRecyclerView;

  /**
   * A nested binding; btnBack and tvTitle are reached through it rather than through this class.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  private FragmentFamousPlacesNewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView famousPlacesRecyclerView, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.famousPlacesRecyclerView = famousPlacesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousPlacesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousPlacesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_famous_places_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousPlacesNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.famousPlacesRecyclerView;
      // Only the lookup happens here. The binding does not set an adapter or a layout manager.
      RecyclerView famousPlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (famousPlacesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because CustomToolbarBinding.bind does its own root cast and child
      // lookups.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If btn_back or tvTitle is missing inside the include, the exception is thrown from here
      // and names that inner ID, even though R.id.toolbar itself was found.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFamousPlacesNewBinding((ConstraintLayout) rootView, famousPlacesRecyclerView, binding_toolbar);
    }
    // Example: if the RecyclerView is absent, id is R.id.famousPlacesRecyclerView, the toolbar is
    // never searched, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
