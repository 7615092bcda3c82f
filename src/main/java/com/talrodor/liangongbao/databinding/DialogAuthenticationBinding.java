/*
 * Binds the dialog_authentication layout, rooted at a LinearLayout, to six typed fields: three
 * ImageViews, a Spinner and two EditTexts. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves each child by id in a fixed order and builds the object only if none
 * is missing; the first miss ends in a NullPointerException. The binding holds only these
 * references and returns the same root from getRoot.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final Spinner cardTyoe;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ImageView error;

  @NonNull
  public final EditText realId;

  @NonNull
  public final EditText realName;

  /**
   * Reached only through bind, which checks each argument for null first, so callers can use the
   * public fields without null checks.
   */
  private DialogAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancle,
      @NonNull Spinner cardTyoe, @NonNull ImageView confirm, @NonNull ImageView error,
      @NonNull EditText realId, @NonNull EditText realName) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.cardTyoe = cardTyoe;
    this.confirm = confirm;
    this.error = error;
    this.realId = realId;
    this.realName = realName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so the returned view is the layout root that bind
    // expects, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The throw after this block is reached only through a break, because a full set of views
    // returns from inside it.
    missingId: {
      id = R.id.cancle;
      ImageView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.cardTyoe;
      // Assigning the generic findViewById result to a Spinner adds a cast, so a view of another
      // type under this id throws ClassCastException instead of returning null.
      Spinner cardTyoe = rootView.findViewById(id);
      if (cardTyoe == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.real_id;
      EditText realId = rootView.findViewById(id);
      if (realId == null) {
        break missingId;
      }

      id = R.id.real_name;
      EditText realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws even when all six children
      // were found.
      return new DialogAuthenticationBinding((LinearLayout) rootView, cancle, cardTyoe, confirm,
          error, realId, realName);
    }
    // For example, if only real_name is absent, id still holds R.id.real_name here, and the
    // message ends in id/real_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
