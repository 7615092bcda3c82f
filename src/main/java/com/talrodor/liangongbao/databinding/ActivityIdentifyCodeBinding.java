/*
 * Binds the activity_identify_code layout to typed fields, including a custom VerifyCodeView found
 * by id like the plain views. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind resolves six required children in a fixed order and builds the binding only
 * if each is present; otherwise it throws naming the first absent one. getRoot returns the
 * RelativeLayout that was bound.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.login.view.VerifyCodeView;

public final class ActivityIdentifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDown;

  /**
   * findViewById's result is assigned to this type, so a view with id verifyCodeView of another
   * class fails in bind with ClassCastException instead of being reported missing.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  private ActivityIdentifyCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvDown, @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.back = back;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDown = tvDown;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, when asked for, happens through
    // addView, so the binding's root is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.activity_identify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id set to that view. If back and tv_down are both
    // absent, back is reported because it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerifyCodeView verifyCodeView = rootView.findViewById(id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's top element must be a
      // RelativeLayout or this throws ClassCastException.
      return new ActivityIdentifyCodeBinding((RelativeLayout) rootView, back, titleBar, tv1, tv2,
          tvDown, verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
