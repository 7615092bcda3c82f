/*
 * Wraps the dialog_hn_human layout, a LinearLayout with two TextViews, in final typed fields.
 * inflate creates the views and passes the root to bind. bind finds both TextViews by id and
 * builds the binding only when both are present; otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogHnHumanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView confirmcanal;

  /**
   * Only bind calls this, after both views were found.
   */
  private DialogHnHumanBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView confirmcanal) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmcanal = confirmcanal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHnHumanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHnHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, inflate returns the layout root rather than the parent, which keeps the
    // cast in bind valid.
    View root = inflater.inflate(R.layout.dialog_hn_human, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHnHumanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Both lookups have to succeed to reach the return inside; otherwise control breaks to the
    // throw below.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // If confirm is found but confirmcanal is not, id is R.id.confirmcanal at the break, and the
      // message ends in id/confirmcanal.
      id = R.id.confirmcanal;
      TextView confirmcanal = rootView.findViewById(id);
      if (confirmcanal == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new DialogHnHumanBinding((LinearLayout) rootView, confirm, confirmcanal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
