/*
 * Binds the activity_rank layout to typed fields so callers reach its views without doing their
 * own id lookups. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called directly on a tree inflated elsewhere. It finds every required view by id inside
 * the given root and hands them all to the private constructor. Each field is final and set once,
 * and getRoot returns the root that bind received. A tree missing any listed id makes bind throw
 * instead of returning a partly filled binding.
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
import androidx.viewpager.widget.ViewPager;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.tablayout.SegmentTablayout;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout headInfo;

  @NonNull
  public final ImageView imgDepaerment;

  @NonNull
  public final ImageView imgPersonal;

  @NonNull
  public final ImageView ivTimeNew;

  @NonNull
  public final View lineDepartment;

  @NonNull
  public final View linePersonal;

  @NonNull
  public final LinearLayout llHeadInfo;

  @NonNull
  public final LinearLayout llHeadInfonew;

  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final SegmentTablayout stRank;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View tvBlank;

  @NonNull
  public final View tvBlank1;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDepaerment;

  @NonNull
  public final TextView tvDeptOrganization;

  @NonNull
  public final TextView tvDeptTitle;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final ViewPager vp;

  private ActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull LinearLayout headInfo, @NonNull ImageView imgDepaerment,
      @NonNull ImageView imgPersonal, @NonNull ImageView ivTimeNew, @NonNull View lineDepartment,
      @NonNull View linePersonal, @NonNull LinearLayout llHeadInfo,
      @NonNull LinearLayout llHeadInfonew, @NonNull RelativeLayout rlDepartment,
      @NonNull RelativeLayout rlPersonal, @NonNull SegmentTablayout stRank,
      @NonNull TextView title, @NonNull RelativeLayout titleBar, @NonNull View tvBlank,
      @NonNull View tvBlank1, @NonNull TextView tvChoose, @NonNull TextView tvDepaerment,
      @NonNull TextView tvDeptOrganization, @NonNull TextView tvDeptTitle,
      @NonNull TextView tvJifen, @NonNull TextView tvPersonal, @NonNull TextView tvTimeContent,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.back = back;
    this.headInfo = headInfo;
    this.imgDepaerment = imgDepaerment;
    this.imgPersonal = imgPersonal;
    this.ivTimeNew = ivTimeNew;
    this.lineDepartment = lineDepartment;
    this.linePersonal = linePersonal;
    this.llHeadInfo = llHeadInfo;
    this.llHeadInfonew = llHeadInfonew;
    this.rlDepartment = rlDepartment;
    this.rlPersonal = rlPersonal;
    this.stRank = stRank;
    this.title = title;
    this.titleBar = titleBar;
    this.tvBlank = tvBlank;
    this.tvBlank1 = tvBlank1;
    this.tvChoose = tvChoose;
    this.tvDepaerment = tvDepaerment;
    this.tvDeptOrganization = tvDeptOrganization;
    this.tvDeptTitle = tvDeptTitle;
    this.tvJifen = tvJifen;
    this.tvPersonal = tvPersonal;
    this.tvTimeContent = tvTimeContent;
    this.vp = vp;
  }

  /**
   * Returns the object bind was given, the same one on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays unattached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies layout params here;
    // attaching happens afterwards through addView, and with attachToParent true the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 24 required views in a fixed order with findViewById, which searches rootView and
   * its descendants; the order only decides which id is reported when more than one is missing,
   * since the first absent one ends the search.
   */
  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed;
    // for example, if back and head_info resolve but img_depaerment does not, id equals
    // R.id.img_depaerment when control reaches the throw.
    missingId: {
      id = R.id.back;
      // The type of each lookup is inferred from its assignment, so a view with this id but of
      // another class fails here with ClassCastException rather than through the missing-view
      // path.
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head_info;
      LinearLayout headInfo = rootView.findViewById(id);
      if (headInfo == null) {
        break missingId;
      }

      id = R.id.img_depaerment;
      ImageView imgDepaerment = rootView.findViewById(id);
      if (imgDepaerment == null) {
        break missingId;
      }

      id = R.id.img_personal;
      ImageView imgPersonal = rootView.findViewById(id);
      if (imgPersonal == null) {
        break missingId;
      }

      id = R.id.iv_time_new;
      ImageView ivTimeNew = rootView.findViewById(id);
      if (ivTimeNew == null) {
        break missingId;
      }

      id = R.id.line_department;
      View lineDepartment = rootView.findViewById(id);
      if (lineDepartment == null) {
        break missingId;
      }

      id = R.id.line_personal;
      View linePersonal = rootView.findViewById(id);
      if (linePersonal == null) {
        break missingId;
      }

      id = R.id.ll_head_info;
      LinearLayout llHeadInfo = rootView.findViewById(id);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = R.id.ll_head_infonew;
      LinearLayout llHeadInfonew = rootView.findViewById(id);
      if (llHeadInfonew == null) {
        break missingId;
      }

      id = R.id.rl_department;
      RelativeLayout rlDepartment = rootView.findViewById(id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      RelativeLayout rlPersonal = rootView.findViewById(id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.st_rank;
      SegmentTablayout stRank = rootView.findViewById(id);
      if (stRank == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      View tvBlank = rootView.findViewById(id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tv_blank1;
      View tvBlank1 = rootView.findViewById(id);
      if (tvBlank1 == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_depaerment;
      TextView tvDepaerment = rootView.findViewById(id);
      if (tvDepaerment == null) {
        break missingId;
      }

      id = R.id.tv_dept_organization;
      TextView tvDeptOrganization = rootView.findViewById(id);
      if (tvDeptOrganization == null) {
        break missingId;
      }

      id = R.id.tv_dept_title;
      TextView tvDeptTitle = rootView.findViewById(id);
      if (tvDeptTitle == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = rootView.findViewById(id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast requires the root passed to bind to
      // be a RelativeLayout itself.
      return new ActivityRankBinding((RelativeLayout) rootView, back, headInfo, imgDepaerment,
          imgPersonal, ivTimeNew, lineDepartment, linePersonal, llHeadInfo, llHeadInfonew,
          rlDepartment, rlPersonal, stRank, title, titleBar, tvBlank, tvBlank1, tvChoose,
          tvDepaerment, tvDeptOrganization, tvDeptTitle, tvJifen, tvPersonal, tvTimeContent, vp);
    }
    // Turns the numeric id into its full resource name so the message names the view, in the case
    // above one ending in id/img_depaerment.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for any missing view, and callers of inflate see it too
    // because inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
