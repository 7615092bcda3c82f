/*
 * Gives typed access to the PC-login confirmation layout: three text views under a LinearLayout
 * root. Inflating delegates to bind, which looks up the three ids in order. It then either builds
 * the binding with all of them or throws, naming the first id it cannot find.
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

public final class ActivityConfirmPcLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView cancleLogin;

  @NonNull
  public final TextView confirmLogin;

  private ActivityConfirmPcLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView cancleLogin, @NonNull TextView confirmLogin) {
    this.rootView = rootView;
    this.back = back;
    this.cancleLogin = cancleLogin;
    this.confirmLogin = confirmLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_confirm_pc_login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPcLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw, with id left at the id that failed; for
    // example, a missing confirm_login is reported even when back and cancle_login were found.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancle_login;
      TextView cancleLogin = rootView.findViewById(id);
      if (cancleLogin == null) {
        break missingId;
      }

      id = R.id.confirm_login;
      TextView confirmLogin = rootView.findViewById(id);
      if (confirmLogin == null) {
        break missingId;
      }

      // The cast assumes the root view of the layout is a LinearLayout; any other root fails with
      // ClassCastException.
      return new ActivityConfirmPcLoginBinding((LinearLayout) rootView, back, cancleLogin,
          confirmLogin);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
