/*
 * Gives typed access to the fragment_userinfo_input_dialog layout: two text actions, two counter
 * labels and an EditText for input. Instances come only from bind, reached directly or through
 * inflate, and bind refuses to build one unless all five views are present under a LinearLayout
 * root.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentUserinfoInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView inputCountNow;

  @NonNull
  public final TextView inputCountTotal;

  /**
   * Typed as EditText so callers get its editable text API without a cast.
   */
  @NonNull
  public final EditText inputEdt;

  private FragmentUserinfoInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancle, @NonNull TextView confirm, @NonNull TextView inputCountNow,
      @NonNull TextView inputCountTotal, @NonNull EditText inputEdt) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.confirm = confirm;
    this.inputCountNow = inputCountNow;
    this.inputCountTotal = inputCountTotal;
    this.inputEdt = inputEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserinfoInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserinfoInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a non-null parent only lends layout params; attaching is left
    // to the branch below, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_userinfo_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserinfoInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so leaving the block early carries the missing id
    // out; with cancle and confirm present but input_count_now absent, the exception names
    // input_count_now.
    missingId: {
      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input_count_now;
      TextView inputCountNow = rootView.findViewById(id);
      if (inputCountNow == null) {
        break missingId;
      }

      id = R.id.input_count_total;
      TextView inputCountTotal = rootView.findViewById(id);
      if (inputCountTotal == null) {
        break missingId;
      }

      id = R.id.input_edt;
      EditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentUserinfoInputDialogBinding((LinearLayout) rootView, cancle, confirm,
          inputCountNow, inputCountTotal, inputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
