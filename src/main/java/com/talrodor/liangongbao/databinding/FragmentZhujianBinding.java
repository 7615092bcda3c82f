/*
 * Binds the fragment_zhujian layout, whose root is a NestedScrollView, to six typed children:
 * three text views, a LinearLayout, a RelativeLayout and an ImageView. inflate builds the tree and
 * delegates to bind, which searches for each child in turn and throws on the first one it cannot
 * find. A returned binding therefore always has every field set, and getRoot returns the scroll
 * view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentZhujianBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView changeRole;

  @NonNull
  public final TextView checkTableTv;

  /**
   * Typed as LinearLayout; the view under rl_right_share must be one or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlRightShare;

  @NonNull
  public final RelativeLayout threePostTitleRl;

  @NonNull
  public final ImageView toolbarRightSign;

  @NonNull
  public final TextView tvKefu;

  private FragmentZhujianBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView changeRole, @NonNull TextView checkTableTv,
      @NonNull LinearLayout rlRightShare, @NonNull RelativeLayout threePostTitleRl,
      @NonNull ImageView toolbarRightSign, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.changeRole = changeRole;
    this.checkTableTv = checkTableTv;
    this.rlRightShare = rlRightShare;
    this.threePostTitleRl = threePostTitleRl;
    this.toolbarRightSign = toolbarRightSign;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhujianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhujianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only provides layout params; the branch below
    // adds the view and requires parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zhujian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhujianBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order and stop at the first absent view; id always holds the last
    // id searched, so if only tv_kefu is missing, the error names tv_kefu.
    missingId: {
      id = R.id.change_role;
      TextView changeRole = rootView.findViewById(id);
      if (changeRole == null) {
        break missingId;
      }

      id = R.id.check_table_tv;
      TextView checkTableTv = rootView.findViewById(id);
      if (checkTableTv == null) {
        break missingId;
      }

      id = R.id.rl_right_share;
      LinearLayout rlRightShare = rootView.findViewById(id);
      if (rlRightShare == null) {
        break missingId;
      }

      id = R.id.three_post_title_rl;
      RelativeLayout threePostTitleRl = rootView.findViewById(id);
      if (threePostTitleRl == null) {
        break missingId;
      }

      id = R.id.toolbar_right_sign;
      ImageView toolbarRightSign = rootView.findViewById(id);
      if (toolbarRightSign == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView.
      return new FragmentZhujianBinding((NestedScrollView) rootView, changeRole, checkTableTv,
          rlRightShare, threePostTitleRl, toolbarRightSign, tvKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
