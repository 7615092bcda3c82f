/*
 * Exposes the three children of the dialog_bind_study_card layout, two TextViews and an
 * AppCompatEditText under a LinearLayout root, as final fields. inflate builds the tree and passes
 * its root to bind. bind finds each view by id and builds the object only when all three exist;
 * otherwise it throws with the missing id's name.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogBindStudyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bind;

  @NonNull
  public final TextView bindCancle;

  @NonNull
  public final AppCompatEditText edt;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private DialogBindStudyCardBinding(@NonNull LinearLayout rootView, @NonNull TextView bind,
      @NonNull TextView bindCancle, @NonNull AppCompatEditText edt) {
    this.rootView = rootView;
    this.bind = bind;
    this.bindCancle = bindCancle;
    this.edt = edt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindStudyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here so that inflate returns the layout root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bind_study_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindStudyCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Returning inside the block skips the throw below; a break lands on it with id set to the
    // absent view.
    missingId: {
      id = R.id.bind;
      TextView bind = rootView.findViewById(id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.bind_cancle;
      TextView bindCancle = rootView.findViewById(id);
      if (bindCancle == null) {
        break missingId;
      }

      id = R.id.edt;
      // The assignment casts the found view, so a plain EditText under this id throws
      // ClassCastException; the view must be an AppCompatEditText or a subclass.
      AppCompatEditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new DialogBindStudyCardBinding((LinearLayout) rootView, bind, bindCancle, edt);
    }
    // For example, with bind and bind_cancle present but edt absent, id is R.id.edt and the
    // message names id/edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
