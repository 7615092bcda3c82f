/*
 * Holds the views of the fragment_full_staff_sub_fragment layout: seven children found by id, plus
 * a NestedScrollView root. inflate creates the tree and passes its root to bind, which either
 * returns an instance with every field set or throws, naming the first id it could not find. The
 * fields are final, and the object holds nothing else.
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

public final class FragmentFullStaffSubFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView; bind needs the view it is given to be of that type.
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
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRightSign;

  @NonNull
  public final TextView tvKefu;

  /**
   * Called only from bind, after all seven views have been found, so no field is ever null.
   */
  private FragmentFullStaffSubFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView changeRole, @NonNull TextView checkTableTv,
      @NonNull LinearLayout rlRightShare, @NonNull RelativeLayout threePostTitleRl,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarRightSign,
      @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.changeRole = changeRole;
    this.checkTableTv = checkTableTv;
    this.rlRightShare = rlRightShare;
    this.threePostTitleRl = threePostTitleRl;
    this.toolbarBack = toolbarBack;
    this.toolbarRightSign = toolbarRightSign;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullStaffSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullStaffSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_staff_sub_fragment, parent, false);
    // attachToParent true needs a non-null parent; the view is added only after inflation, and the
    // inflater itself never attaches it, so bind receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullStaffSubFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // Checked in this order, and the first absent view ends the search; if change_role is found
      // but check_table_tv is not, for example, the error names check_table_tv and later ids are
      // never looked up.
      id = R.id.change_role;
      TextView changeRole = (TextView) rootView.findViewById(id);
      if (changeRole == null) {
        break missingId;
      }

      id = R.id.check_table_tv;
      TextView checkTableTv = (TextView) rootView.findViewById(id);
      if (checkTableTv == null) {
        break missingId;
      }

      id = R.id.rl_right_share;
      LinearLayout rlRightShare = (LinearLayout) rootView.findViewById(id);
      if (rlRightShare == null) {
        break missingId;
      }

      id = R.id.three_post_title_rl;
      RelativeLayout threePostTitleRl = (RelativeLayout) rootView.findViewById(id);
      if (threePostTitleRl == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = (ImageView) rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right_sign;
      ImageView toolbarRightSign = (ImageView) rootView.findViewById(id);
      if (toolbarRightSign == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = (TextView) rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of the wrong type
      // raises ClassCastException rather than the missing-view error.
      return new FragmentFullStaffSubFragmentBinding((NestedScrollView) rootView, changeRole,
          checkTableTv, rlRightShare, threePostTitleRl, toolbarBack, toolbarRightSign, tvKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
