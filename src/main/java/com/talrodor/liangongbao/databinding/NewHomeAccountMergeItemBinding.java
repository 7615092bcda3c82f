/*
 * Binds the new_home_account_merge_item layout, exposing two image views, a RelativeLayout and
 * four text views held by a LinearLayout root. inflate creates the view tree and passes it to
 * bind. bind resolves the seven children by ID one after another and builds the holder only after
 * every lookup succeeds. A failed lookup ends the sequence and throws with the resource name of
 * that ID.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class NewHomeAccountMergeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSub2;

  private NewHomeAccountMergeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTip,
      @NonNull ImageView ivTip2, @NonNull RelativeLayout rl, @NonNull TextView tvNum,
      @NonNull TextView tvNum2, @NonNull TextView tvSub, @NonNull TextView tvSub2) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.rl = rl;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvSub = tvSub;
    this.tvSub2 = tvSub2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeAccountMergeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeAccountMergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. When attachToParent is true the
    // view is added to parent here, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.new_home_account_merge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeAccountMergeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. break leaves id set to the ID just
    // tried, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      ImageView ivTip2 = rootView.findViewById(id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.rl;
      // findViewById is generic, so each result is typed by its target variable. A view with this
      // ID but of another class would fail with a ClassCastException rather than the missing-ID
      // error.
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_sub2;
      TextView tvSub2 = rootView.findViewById(id);
      if (tvSub2 == null) {
        break missingId;
      }

      return new NewHomeAccountMergeItemBinding((LinearLayout) rootView, ivTip, ivTip2, rl, tvNum,
          tvNum2, tvSub, tvSub2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
