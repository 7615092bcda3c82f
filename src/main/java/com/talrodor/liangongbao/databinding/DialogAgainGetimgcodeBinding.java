/*
 * Gives typed access to the views of the dialog_again_getimgcode layout, whose root must be a
 * ConstraintLayout, so callers reach its seven children through final fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands the root to bind. bind looks up
 * each child by id and calls the private constructor only when all seven are found; otherwise it
 * throws. An instance keeps nothing but these references, and getRoot returns the root that bind
 * was given.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogAgainGetimgcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final TextView infoSureTitle;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView tvSmsChangePcode;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * checked; every public field is therefore non-null for the life of the object.
   */
  private DialogAgainGetimgcodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView imCode, @NonNull TextView infoSureTitle, @NonNull TextView left,
      @NonNull TextView right, @NonNull TextView tvSmsChangePcode, @NonNull View view) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.imCode = imCode;
    this.infoSureTitle = infoSureTitle;
    this.left = left;
    this.right = right;
    this.tvSmsChangePcode = tvSmsChangePcode;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainGetimgcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainGetimgcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is always false: the parent supplies layout params for
    // root, and the call still returns root itself. With attaching true, inflate would return the
    // parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.dialog_again_getimgcode, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainGetimgcodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Success returns from inside the labeled block, so the code after it runs only after a break,
    // with id holding the first view that was not found.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.im_code;
      ImageView imCode = rootView.findViewById(id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.info_sure_title;
      TextView infoSureTitle = rootView.findViewById(id);
      if (infoSureTitle == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_sms_change_pcode;
      TextView tvSmsChangePcode = rootView.findViewById(id);
      if (tvSmsChangePcode == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss; for example, if every view but this
      // one exists, id is R.id.view at the break and the message ends in id/view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all seven children were found.
      return new DialogAgainGetimgcodeBinding((ConstraintLayout) rootView, etCode, imCode,
          infoSureTitle, left, right, tvSmsChangePcode, view);
    }
    // getResourceName yields the package:type/entry form of the id, which makes the exception name
    // the layout's missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
