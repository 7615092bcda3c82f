/*
 * Binds the fragment_an_ze_xian layout, whose root is a NestedScrollView, to six child views of
 * mixed types: TextViews, a LinearLayout, a RelativeLayout and an ImageView. Both inflate
 * overloads create the tree and pass its root to bind, and bind can also be called directly on an
 * existing tree. bind searches the six ids one after another and throws an exception naming the
 * first absent one, so an instance is never built with a missing view.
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

public final class FragmentAnZeXianBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind after a cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView changeRole;

  @NonNull
  public final TextView checkTableTv;

  @NonNull
  public final LinearLayout rlRightShare;

  @NonNull
  public final RelativeLayout threePostTitleRl;

  @NonNull
  public final ImageView toolbarRightSign;

  @NonNull
  public final TextView tvKefu;

  private FragmentAnZeXianBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentAnZeXianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnZeXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the new root instead of the parent. Attaching, when
    // asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_an_ze_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnZeXianBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With rl_right_share absent, the block exits with id = R.id.rl_right_share.
    // three_post_title_rl, toolbar_right_sign and tv_kefu are then never searched, and no instance
    // is built.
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

      // ClassCastException results if the root view is not a NestedScrollView.
      return new FragmentAnZeXianBinding((NestedScrollView) rootView, changeRole, checkTableTv,
          rlRightShare, threePostTitleRl, toolbarRightSign, tvKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
