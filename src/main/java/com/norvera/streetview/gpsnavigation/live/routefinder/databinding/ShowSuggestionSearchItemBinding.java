/*
 * Binds show_suggestion_search_item, a layout that is a single TextView. bind performs no lookups:
 * it casts the root and stores it as both rootView and txtSuggestion. Setting text on the field
 * therefore changes the root returned by getRoot.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ShowSuggestionSearchItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSuggestion;

  private ShowSuggestionSearchItemBinding(@NonNull TextView rootView, @NonNull TextView txtSuggestion) {
    this.rootView = rootView;
    this.txtSuggestion = txtSuggestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSuggestionSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSuggestionSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_suggestion_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSuggestionSearchItemBinding bind(@NonNull View rootView) {
    // Replaces the missing-id path, since there is no child to report. A null root is rejected
    // with the message rootView, and a root of another class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView txtSuggestion = (TextView) rootView;
    return new ShowSuggestionSearchItemBinding((TextView) rootView, txtSuggestion);
  }
}
