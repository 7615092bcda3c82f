/*
 * Gives typed, final references to the views of the activity_modify_user_info layout, so callers
 * use fields instead of repeated id lookups. Both inflate overloads build the tree from that
 * layout and pass its root to bind, and bind can also be called directly on a root built
 * elsewhere. bind searches below the root for each required id in a fixed order. It turns the view
 * with id title into a nested BaseActionbarBinding. Only after every lookup succeeds does it call
 * the private constructor, which just stores the references. If any id is not found, bind throws
 * instead of returning a partly filled binding.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityModifyUserInfoBinding implements ViewBinding {
  /**
   * The same view that bind received, narrowed to RelativeLayout by the cast in bind; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderRight;

  @NonNull
  public final ImageView ivIdNoRight;

  @NonNull
  public final ImageView ivJkzkRight;

  @NonNull
  public final ImageView ivNationRight;

  @NonNull
  public final ImageView ivNicknameRight;

  @NonNull
  public final ImageView ivRealnameRight;

  @NonNull
  public final ImageView ivZgxlRight;

  @NonNull
  public final ImageView ivZzmmRight;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlBirth;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlIdNo;

  @NonNull
  public final RelativeLayout rlJkzk;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RelativeLayout rlZgxl;

  @NonNull
  public final RelativeLayout rlZzmm;

  /**
   * Typed as TextView, so the view with id submit must be a TextView or a subclass of it for bind
   * to succeed.
   */
  @NonNull
  public final TextView submit;

  /**
   * Not a view but the nested binding that BaseActionbarBinding.bind makes from the view with id
   * title. Reach the views inside that part of the layout through this object, not through fields
   * of this class.
   */
  @NonNull
  public final BaseActionbarBinding title;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvJkzk;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTitleNickname;

  @NonNull
  public final TextView tvZgxl;

  @NonNull
  public final TextView tvZzmm;

  /**
   * Private, so an instance only comes from bind, after every lookup there has returned non-null.
   * It checks nothing itself and stores each argument in the field of the same name.
   */
  private ActivityModifyUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull View headerLine, @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderRight,
      @NonNull ImageView ivIdNoRight, @NonNull ImageView ivJkzkRight,
      @NonNull ImageView ivNationRight, @NonNull ImageView ivNicknameRight,
      @NonNull ImageView ivRealnameRight, @NonNull ImageView ivZgxlRight,
      @NonNull ImageView ivZzmmRight, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlBirth, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlId,
      @NonNull RelativeLayout rlIdNo, @NonNull RelativeLayout rlJkzk,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlNation,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlRealName, @NonNull RelativeLayout rlTip,
      @NonNull RelativeLayout rlZgxl, @NonNull RelativeLayout rlZzmm, @NonNull TextView submit,
      @NonNull BaseActionbarBinding title, @NonNull TextView tvBirth, @NonNull TextView tvGender,
      @NonNull TextView tvId, @NonNull TextView tvIdNo, @NonNull TextView tvJkzk,
      @NonNull TextView tvMobile, @NonNull TextView tvNation, @NonNull TextView tvNickname,
      @NonNull TextView tvProgress, @NonNull TextView tvRealName,
      @NonNull TextView tvTitleNickname, @NonNull TextView tvZgxl, @NonNull TextView tvZzmm) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.ivHeader = ivHeader;
    this.ivHeaderRight = ivHeaderRight;
    this.ivIdNoRight = ivIdNoRight;
    this.ivJkzkRight = ivJkzkRight;
    this.ivNationRight = ivNationRight;
    this.ivNicknameRight = ivNicknameRight;
    this.ivRealnameRight = ivRealnameRight;
    this.ivZgxlRight = ivZgxlRight;
    this.ivZzmmRight = ivZzmmRight;
    this.progressbar = progressbar;
    this.rlBirth = rlBirth;
    this.rlGender = rlGender;
    this.rlHeader = rlHeader;
    this.rlId = rlId;
    this.rlIdNo = rlIdNo;
    this.rlJkzk = rlJkzk;
    this.rlMobile = rlMobile;
    this.rlNation = rlNation;
    this.rlNickname = rlNickname;
    this.rlProgress = rlProgress;
    this.rlRealName = rlRealName;
    this.rlTip = rlTip;
    this.rlZgxl = rlZgxl;
    this.rlZzmm = rlZzmm;
    this.submit = submit;
    this.title = title;
    this.tvBirth = tvBirth;
    this.tvGender = tvGender;
    this.tvId = tvId;
    this.tvIdNo = tvIdNo;
    this.tvJkzk = tvJkzk;
    this.tvMobile = tvMobile;
    this.tvNation = tvNation;
    this.tvNickname = tvNickname;
    this.tvProgress = tvProgress;
    this.tvRealName = tvRealName;
    this.tvTitleNickname = tvTitleNickname;
    this.tvZgxl = tvZgxl;
    this.tvZzmm = tvZzmm;
  }

  /**
   * The narrowed return type lets callers use RelativeLayout methods on the root without a cast,
   * while code that only knows ViewBinding still gets a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). There is no parent, so the root is left
   * unattached and the inflater has no container to build the root's layout params from.
   */
  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it. With
   * false, parent is only used by the inflater for the root's layout params.
   */
  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because LayoutInflater.inflate returns the parent instead of the
    // new root when asked to attach, and bind needs the layout's own root. When attaching is
    // requested it is done by hand right after, so the resulting tree is the same either way.
    View root = inflater.inflate(R.layout.activity_modify_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, and rootView itself must be a
   * RelativeLayout. Each lookup assigns into a typed local, so a view with the right id but a
   * different class makes bind fail with ClassCastException at that step rather than being stored.
   */
  @NonNull
  public static ActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order below and stop at the first failure. When several ids are absent,
    // only the earliest one in this order is reported, and the views after it are never searched
    // for.
    missingId: {
      id = R.id.header_line;
      View headerLine = rootView.findViewById(id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_right;
      ImageView ivHeaderRight = rootView.findViewById(id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R.id.iv_id_no_right;
      ImageView ivIdNoRight = rootView.findViewById(id);
      if (ivIdNoRight == null) {
        break missingId;
      }

      id = R.id.iv_jkzk_right;
      ImageView ivJkzkRight = rootView.findViewById(id);
      if (ivJkzkRight == null) {
        break missingId;
      }

      id = R.id.iv_nation_right;
      ImageView ivNationRight = rootView.findViewById(id);
      if (ivNationRight == null) {
        break missingId;
      }

      id = R.id.iv_nickname_right;
      ImageView ivNicknameRight = rootView.findViewById(id);
      if (ivNicknameRight == null) {
        break missingId;
      }

      id = R.id.iv_realname_right;
      ImageView ivRealnameRight = rootView.findViewById(id);
      if (ivRealnameRight == null) {
        break missingId;
      }

      id = R.id.iv_zgxl_right;
      ImageView ivZgxlRight = rootView.findViewById(id);
      if (ivZgxlRight == null) {
        break missingId;
      }

      id = R.id.iv_zzmm_right;
      ImageView ivZzmmRight = rootView.findViewById(id);
      if (ivZzmmRight == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_birth;
      RelativeLayout rlBirth = rootView.findViewById(id);
      if (rlBirth == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = rootView.findViewById(id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.rl_id_no;
      RelativeLayout rlIdNo = rootView.findViewById(id);
      if (rlIdNo == null) {
        break missingId;
      }

      id = R.id.rl_jkzk;
      RelativeLayout rlJkzk = rootView.findViewById(id);
      if (rlJkzk == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_nation;
      RelativeLayout rlNation = rootView.findViewById(id);
      if (rlNation == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = rootView.findViewById(id);
      if (rlRealName == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rl_zgxl;
      RelativeLayout rlZgxl = rootView.findViewById(id);
      if (rlZgxl == null) {
        break missingId;
      }

      id = R.id.rl_zzmm;
      RelativeLayout rlZzmm = rootView.findViewById(id);
      if (rlZzmm == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Fetched as a plain View, since it is handed on to BaseActionbarBinding.bind rather than
      // stored directly.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so BaseActionbarBinding.bind is never given null.
      // The title field later receives this binding, not the raw view.
      BaseActionbarBinding binding_title = BaseActionbarBinding.bind(title);

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = rootView.findViewById(id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_jkzk;
      TextView tvJkzk = rootView.findViewById(id);
      if (tvJkzk == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_title_nickname;
      TextView tvTitleNickname = rootView.findViewById(id);
      if (tvTitleNickname == null) {
        break missingId;
      }

      id = R.id.tv_zgxl;
      TextView tvZgxl = rootView.findViewById(id);
      if (tvZgxl == null) {
        break missingId;
      }

      id = R.id.tv_zzmm;
      TextView tvZzmm = rootView.findViewById(id);
      if (tvZzmm == null) {
        break missingId;
      }

      // Reached only when all 40 lookups found a view. The cast is where a root that is not a
      // RelativeLayout fails, with ClassCastException.
      return new ActivityModifyUserInfoBinding((RelativeLayout) rootView, headerLine, ivHeader,
          ivHeaderRight, ivIdNoRight, ivJkzkRight, ivNationRight, ivNicknameRight, ivRealnameRight,
          ivZgxlRight, ivZzmmRight, progressbar, rlBirth, rlGender, rlHeader, rlId, rlIdNo, rlJkzk,
          rlMobile, rlNation, rlNickname, rlProgress, rlRealName, rlTip, rlZgxl, rlZzmm, submit,
          binding_title, tvBirth, tvGender, tvId, tvIdNo, tvJkzk, tvMobile, tvNation, tvNickname,
          tvProgress, tvRealName, tvTitleNickname, tvZgxl, tvZzmm);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its full
    // name of the form package:type/entry. Example: if header_line is found but iv_header is not,
    // the break happens with id set to R.id.iv_header, and the message ends in id/iv_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException. No binding is returned, so a caller
    // never holds one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
