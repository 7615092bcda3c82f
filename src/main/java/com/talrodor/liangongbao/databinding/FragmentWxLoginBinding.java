/*
 * Binds the fragment_wx_login layout, a LinearLayout root holding one required TextView, and hands
 * out that typed reference through a final field.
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

public final class FragmentWxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOnkey;

  private FragmentWxLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOnkey) {
    this.rootView = rootView;
    this.tvOnkey = tvOnkey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent happens explicitly below, so here a non-null parent only supplies
    // layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWxLoginBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, a break can only mean tv_onkey is absent, and the message then
    // names that id through getResourceName.
    missingId: {
      id = R.id.tv_onkey;
      TextView tvOnkey = rootView.findViewById(id);
      if (tvOnkey == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentWxLoginBinding((LinearLayout) rootView, tvOnkey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
