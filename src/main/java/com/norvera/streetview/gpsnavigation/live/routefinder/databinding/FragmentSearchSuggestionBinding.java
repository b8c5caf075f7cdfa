/*
 * Holds typed references to the views of the fragment_search_suggestion layout so callers can
 * reach them without doing their own id lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or calls bind directly on a root
 * it already has. bind resolves the ten child ids in a fixed order. It either builds the object
 * with all of them or throws, naming the first id it could not find. Every field is final, so the
 * references stay fixed once the binding exists.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentSearchSuggestionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView gridViewNearByPlaces;

  /**
   * A ConstraintLayout helper looked up like any other child; bind refuses to build the binding
   * unless a view with this id exists under the root.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recentRV;

  @NonNull
  public final RecyclerView searchRV;

  /**
   * Private, so instances only come from bind, which passes in views it has already checked for
   * null.
   */
  private FragmentSearchSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnSearch, @NonNull EditText editText, @NonNull RecyclerView gridViewNearByPlaces, @NonNull Group group, @NonNull ImageView imgCross, @NonNull ImageView imgMic, @NonNull ProgressBar progressbar, @NonNull RecyclerView recentRV, @NonNull RecyclerView searchRV) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.gridViewNearByPlaces = gridViewNearByPlaces;
    this.group = group;
    this.imgCross = imgCross;
    this.imgMic = imgMic;
    this.progressbar = progressbar;
    this.recentRV = recentRV;
    this.searchRV = searchRV;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets the
    // parent's layout params. Attachment happens through addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds exactly the id that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only a pass in
    // which every view is found reaches the return.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // The assignment casts the result to ImageView, so a view with this id but an incompatible
      // class throws ClassCastException instead of taking the missing-id path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.gridViewNearByPlaces;
      RecyclerView gridViewNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (gridViewNearByPlaces == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recentRV;
      RecyclerView recentRV = ViewBindings.findChildViewById(rootView, id);
      if (recentRV == null) {
        break missingId;
      }

      id = R.id.searchRV;
      RecyclerView searchRV = ViewBindings.findChildViewById(rootView, id);
      if (searchRV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentSearchSuggestionBinding((ConstraintLayout) rootView, btnBack, btnSearch, editText, gridViewNearByPlaces, group, imgCross, imgMic, progressbar, recentRV, searchRV);
    }
    // Example: if btnBack and btnSearch resolve but editText does not, id still holds
    // R.id.editText, and getResourceName turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
