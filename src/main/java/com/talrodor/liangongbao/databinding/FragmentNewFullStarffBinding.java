/*
 * Binds the fragment_new_full_starff layout, whose root is a NestedScrollView, to typed references
 * for 38 descendant views: a banner, text labels, images, linear and relative containers, three
 * lists and a custom video view. Either inflate method builds the tree and passes its root to
 * bind, which can also wrap a tree inflated elsewhere. bind looks up the ids one by one in
 * alphabetical order and calls the private constructor only when all 38 are found. The first id it
 * cannot find stops the lookups and is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.study.view.VideoStudyRl;
import com.youth.banner.Banner;

public final class FragmentNewFullStarffBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is declared as NestedScrollView because bind casts the received root
   * to that class, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Banner is the widget from the com.youth.banner library, so the layout must hold that class or
   * a subclass under the banner id.
   */
  @NonNull
  public final Banner banner;

  /**
   * One of seven TextView fields. bind requires each of them to exist, so removing any from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView consultMore;

  @NonNull
  public final TextView dataMore;

  @NonNull
  public final TextView detpName;

  /**
   * One of ten ImageView fields: the iv ones plus headImg, jifen, mock and rank. bind checks each
   * only for presence and class.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView ivChoukao;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivQiandao;

  @NonNull
  public final ImageView ivSimulationTest;

  @NonNull
  public final ImageView ivZhuanxiang;

  @NonNull
  public final ImageView ivZhuanxiangkaoshi;

  @NonNull
  public final ImageView jifen;

  /**
   * Ten LinearLayout fields, from llChallenge to llWeeklyCourse, are bound; each id must resolve
   * to a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llChallenge;

  @NonNull
  public final LinearLayout llChoukao;

  @NonNull
  public final LinearLayout llDayly;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llMoon;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final LinearLayout llWeeklyCourse;

  @NonNull
  public final ImageView mock;

  @NonNull
  public final TextView noticeMore;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final RelativeLayout rlAnquan;

  /**
   * Typed ConstraintLayout, like rlTitle, while the other rl fields are RelativeLayouts. A
   * RelativeLayout under rl_change_position would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rlChangePosition;

  @NonNull
  public final RelativeLayout rlPart;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTongzhi;

  @NonNull
  public final RelativeLayout rlXuexi;

  @NonNull
  public final RecyclerView rvConsult;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvPart;

  /**
   * VideoStudyRl comes from this app's study.view package, and bind requires video_play_view to
   * resolve to that class.
   */
  @NonNull
  public final VideoStudyRl videoPlayView;

  /**
   * Only bind calls this constructor, passing 39 views in exactly this order. Many parameters
   * share a type, so a swapped argument would compile and bind the wrong view.
   */
  private FragmentNewFullStarffBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull TextView consultMore, @NonNull TextView dataMore, @NonNull TextView detpName,
      @NonNull ImageView headImg, @NonNull ImageView ivChoukao, @NonNull ImageView ivLive,
      @NonNull ImageView ivQiandao, @NonNull ImageView ivSimulationTest,
      @NonNull ImageView ivZhuanxiang, @NonNull ImageView ivZhuanxiangkaoshi,
      @NonNull ImageView jifen, @NonNull LinearLayout llChallenge, @NonNull LinearLayout llChoukao,
      @NonNull LinearLayout llDayly, @NonNull LinearLayout llMonthly, @NonNull LinearLayout llMoon,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull LinearLayout llWeekly, @NonNull LinearLayout llWeeklyCourse,
      @NonNull ImageView mock, @NonNull TextView noticeMore, @NonNull ImageView rank,
      @NonNull RelativeLayout rlAnquan, @NonNull ConstraintLayout rlChangePosition,
      @NonNull RelativeLayout rlPart, @NonNull ConstraintLayout rlTitle,
      @NonNull RelativeLayout rlTongzhi, @NonNull RelativeLayout rlXuexi,
      @NonNull RecyclerView rvConsult, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvNotice, @NonNull TextView title, @NonNull TextView tvKefu,
      @NonNull TextView tvPart, @NonNull VideoStudyRl videoPlayView) {
    // Only references are stored; the constructor does no checking and relies on bind to pass
    // non-null views.
    this.rootView = rootView;
    this.banner = banner;
    this.consultMore = consultMore;
    this.dataMore = dataMore;
    this.detpName = detpName;
    this.headImg = headImg;
    this.ivChoukao = ivChoukao;
    this.ivLive = ivLive;
    this.ivQiandao = ivQiandao;
    this.ivSimulationTest = ivSimulationTest;
    this.ivZhuanxiang = ivZhuanxiang;
    this.ivZhuanxiangkaoshi = ivZhuanxiangkaoshi;
    this.jifen = jifen;
    this.llChallenge = llChallenge;
    this.llChoukao = llChoukao;
    this.llDayly = llDayly;
    this.llMonthly = llMonthly;
    this.llMoon = llMoon;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llWeekly = llWeekly;
    this.llWeeklyCourse = llWeeklyCourse;
    this.mock = mock;
    this.noticeMore = noticeMore;
    this.rank = rank;
    this.rlAnquan = rlAnquan;
    this.rlChangePosition = rlChangePosition;
    this.rlPart = rlPart;
    this.rlTitle = rlTitle;
    this.rlTongzhi = rlTongzhi;
    this.rlXuexi = rlXuexi;
    this.rvConsult = rvConsult;
    this.rvData = rvData;
    this.rvNotice = rvNotice;
    this.title = title;
    this.tvKefu = tvKefu;
    this.tvPart = tvPart;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that was passed to bind, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static FragmentNewFullStarffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFullStarffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the parent only shapes the root's layout params.
    // addView below does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_new_full_starff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root from fragment_new_full_starff goes to bind, which performs every lookup and may
    // throw for a missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentNewFullStarffBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed check jump past the return to the error code with a single
    // break. Control leaves the block only through such a break or the return.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants, and its generic result is cast on
      // assignment. A view of another class under this id therefore throws ClassCastException
      // rather than counting as missing.
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.consult_more;
      TextView consultMore = rootView.findViewById(R.id.consult_more);
      if (consultMore == null) {
        break missingId;
      }

      id = R.id.data_more;
      TextView dataMore = rootView.findViewById(R.id.data_more);
      if (dataMore == null) {
        break missingId;
      }

      id = R.id.detp_name;
      TextView detpName = rootView.findViewById(R.id.detp_name);
      if (detpName == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_choukao;
      ImageView ivChoukao = rootView.findViewById(R.id.iv_choukao);
      if (ivChoukao == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(R.id.iv_live);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_qiandao;
      ImageView ivQiandao = rootView.findViewById(R.id.iv_qiandao);
      if (ivQiandao == null) {
        break missingId;
      }

      id = R.id.iv_simulation_test;
      ImageView ivSimulationTest = rootView.findViewById(R.id.iv_simulation_test);
      if (ivSimulationTest == null) {
        break missingId;
      }

      id = R.id.iv_zhuanxiang;
      ImageView ivZhuanxiang = rootView.findViewById(R.id.iv_zhuanxiang);
      if (ivZhuanxiang == null) {
        break missingId;
      }

      id = R.id.iv_zhuanxiangkaoshi;
      ImageView ivZhuanxiangkaoshi = rootView.findViewById(R.id.iv_zhuanxiangkaoshi);
      if (ivZhuanxiangkaoshi == null) {
        break missingId;
      }

      id = R.id.jifen;
      ImageView jifen = rootView.findViewById(R.id.jifen);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.ll_challenge;
      LinearLayout llChallenge = rootView.findViewById(R.id.ll_challenge);
      if (llChallenge == null) {
        break missingId;
      }

      id = R.id.ll_choukao;
      LinearLayout llChoukao = rootView.findViewById(R.id.ll_choukao);
      if (llChoukao == null) {
        break missingId;
      }

      id = R.id.ll_dayly;
      LinearLayout llDayly = rootView.findViewById(R.id.ll_dayly);
      if (llDayly == null) {
        break missingId;
      }

      id = R.id.ll_monthly;
      LinearLayout llMonthly = rootView.findViewById(R.id.ll_monthly);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_moon;
      LinearLayout llMoon = rootView.findViewById(R.id.ll_moon);
      if (llMoon == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(R.id.ll_one);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(R.id.ll_three);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(R.id.ll_two);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      LinearLayout llWeekly = rootView.findViewById(R.id.ll_weekly);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.ll_weekly_course;
      LinearLayout llWeeklyCourse = rootView.findViewById(R.id.ll_weekly_course);
      if (llWeeklyCourse == null) {
        break missingId;
      }

      // Example: if mock and rl_part are both absent, mock is checked first. The break happens
      // here with id holding R.id.mock, and rl_part is never looked up.
      id = R.id.mock;
      ImageView mock = rootView.findViewById(R.id.mock);
      if (mock == null) {
        break missingId;
      }

      id = R.id.notice_more;
      TextView noticeMore = rootView.findViewById(R.id.notice_more);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = rootView.findViewById(R.id.rank);
      if (rank == null) {
        break missingId;
      }

      // The RelativeLayout ids rl_anquan, rl_part, rl_tongzhi and rl_xuexi are checked with
      // rl_change_position and rl_title between them, because lookups follow alphabetical order.
      id = R.id.rl_anquan;
      RelativeLayout rlAnquan = rootView.findViewById(R.id.rl_anquan);
      if (rlAnquan == null) {
        break missingId;
      }

      id = R.id.rl_change_position;
      ConstraintLayout rlChangePosition = rootView.findViewById(R.id.rl_change_position);
      if (rlChangePosition == null) {
        break missingId;
      }

      id = R.id.rl_part;
      RelativeLayout rlPart = rootView.findViewById(R.id.rl_part);
      if (rlPart == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_tongzhi;
      RelativeLayout rlTongzhi = rootView.findViewById(R.id.rl_tongzhi);
      if (rlTongzhi == null) {
        break missingId;
      }

      id = R.id.rl_xuexi;
      RelativeLayout rlXuexi = rootView.findViewById(R.id.rl_xuexi);
      if (rlXuexi == null) {
        break missingId;
      }

      // RecyclerView lookups behave like the others: only presence and class are checked, not
      // adapters or any other state.
      id = R.id.rv_consult;
      RecyclerView rvConsult = rootView.findViewById(R.id.rv_consult);
      if (rvConsult == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(R.id.rv_data);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = rootView.findViewById(R.id.rv_notice);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.title;
      // If several descendants share the title id, findViewById yields just one of them, and only
      // that one is bound.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(R.id.tv_kefu);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = rootView.findViewById(R.id.tv_part);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      // Last of the 38 checks; passing it means every variable declared above is non-null.
      VideoStudyRl videoPlayView = rootView.findViewById(R.id.video_play_view);
      if (videoPlayView == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups, so a wrong root type shows up only
      // once every id has been found under it.
      return new FragmentNewFullStarffBinding((NestedScrollView) rootView, banner, consultMore,
          dataMore, detpName, headImg, ivChoukao, ivLive, ivQiandao, ivSimulationTest, ivZhuanxiang,
          ivZhuanxiangkaoshi, jifen, llChallenge, llChoukao, llDayly, llMonthly, llMoon, llOne,
          llThree, llTwo, llWeekly, llWeeklyCourse, mock, noticeMore, rank, rlAnquan,
          rlChangePosition, rlPart, rlTitle, rlTongzhi, rlXuexi, rvConsult, rvData, rvNotice, title,
          tvKefu, tvPart, videoPlayView);
    }
    // id still holds the value from the last assignment before the break. getResourceName converts
    // it to the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
