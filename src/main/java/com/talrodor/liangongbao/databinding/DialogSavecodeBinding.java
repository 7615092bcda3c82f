/*
 * Wraps the dialog_savecode layout, whose root is a ConstraintLayout, with final fields for a
 * divider-typed View and two text views. Inflating through either inflate method ends in bind,
 * which looks up line, save_cancel and save_img in order. When all three are present it builds the
 * binding. Otherwise it throws a NullPointerException carrying the first missing ID's name.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogSavecodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView saveCancel;

  @NonNull
  public final TextView saveImg;

  private DialogSavecodeBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView saveCancel, @NonNull TextView saveImg) {
    this.rootView = rootView;
    this.line = line;
    this.saveCancel = saveCancel;
    this.saveImg = saveImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only informs layout params; attaching is left to the check below so the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.dialog_savecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavecodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. If line is missing, the two text
    // views are never searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.save_cancel;
      TextView saveCancel = rootView.findViewById(id);
      if (saveCancel == null) {
        break missingId;
      }

      id = R.id.save_img;
      TextView saveImg = rootView.findViewById(id);
      if (saveImg == null) {
        break missingId;
      }

      // Only reached with all three views found; the root is cast to ConstraintLayout.
      return new DialogSavecodeBinding((ConstraintLayout) rootView, line, saveCancel, saveImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
