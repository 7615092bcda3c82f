/*
 * Gives typed access to the Button and ImageView of the dialog_time_check layout. A tree from
 * inflate, or one the caller inflated elsewhere, goes through bind. bind finds btn_sure, then
 * im_shutdown, and throws if either is absent, so both fields are non-null in any instance.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogTimeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView imShutdown;

  private DialogTimeCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView imShutdown) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imShutdown = imShutdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_check, parent, false);
    // Adding to the parent only on request keeps the one-argument overload detached, since it
    // passes a null parent and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeCheckBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Found views stay local until the single return, so a failure leaves no partly built binding
    // behind.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.im_shutdown;
      ImageView imShutdown = rootView.findViewById(R.id.im_shutdown);
      if (imShutdown == null) {
        break missingId;
      }

      return new DialogTimeCheckBinding((LinearLayout) rootView, btnSure, imShutdown);
    }
    // For example, if btn_sure resolves and im_shutdown does not, id equals R.id.im_shutdown and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
