/*
 * Holds the update_name_dialgo layout's LinearLayout root, its btnClose and btnSave TextViews and
 * its editText2 EditText. The inflate overloads create the tree and delegate to bind, which checks
 * the three ids in that order. The binding is built only once all three are found, so the fields
 * are never null.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class UpdateNameDialgoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editText2;

  private UpdateNameDialgoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnSave, @NonNull EditText editText2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.editText2 = editText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNameDialgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNameDialgoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the view is added by the
    // following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.update_name_dialgo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNameDialgoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view. For example, a layout holding
    // btnClose and btnSave but no editText2 ends here with id equal to R.id.editText2.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editText2;
      // EditText is resolved last. A view with this id of another class fails the assignment's
      // cast instead of taking the missing-id path.
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      return new UpdateNameDialgoBinding((LinearLayout) rootView, btnClose, btnSave, editText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
