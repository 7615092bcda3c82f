/*
 * Binds the fragment_study_public layout, whose root must be a LinearLayout, to twenty-two typed
 * child references covering a banner, a progress bar, a card, text labels, images, nested layouts
 * and a VideoStudyRl player view. A caller gets an instance either from inflate, which builds the
 * view tree from the layout and may attach it to a parent, or from bind on an existing root. The
 * constructor is private, so every instance passes through bind's checks. The fields are final and
 * set once, so a binding stays tied to the one view tree it was built from.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.study.view.VideoStudyRl;
import com.youth.banner.Banner;

public final class FragmentStudyPublicBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ProgressBar bbProgress;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView classDeadline;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivMock;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivXuexizhengming;

  @NonNull
  public final TextView leftDays;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLinearlayout2;

  @NonNull
  public final LinearLayout llOverdue;

  @NonNull
  public final RelativeLayout onlineTest;

  @NonNull
  public final TextView orderRate;

  @NonNull
  public final ImageView orderStudy;

  /**
   * Declared as an ImageView, so the view under tv_dangan must be one.
   */
  @NonNull
  public final ImageView tvDangan;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvStuName;

  /**
   * Typed as the app's VideoStudyRl, so the layout must declare that class, or a subclass, under
   * video_play_view.
   */
  @NonNull
  public final VideoStudyRl videoPlayView;

  /**
   * Private so that instances come only from bind, after every child has been found; the arguments
   * follow the order of the lookups there.
   */
  private FragmentStudyPublicBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ProgressBar bbProgress, @NonNull CardView cardview,
      @NonNull TextView classDeadline, @NonNull TextView className, @NonNull ImageView ivError,
      @NonNull ImageView ivLive, @NonNull ImageView ivMock, @NonNull ImageView ivOnline,
      @NonNull ImageView ivXuexizhengming, @NonNull TextView leftDays,
      @NonNull LinearLayout llError, @NonNull LinearLayout llLinearlayout2,
      @NonNull LinearLayout llOverdue, @NonNull RelativeLayout onlineTest,
      @NonNull TextView orderRate, @NonNull ImageView orderStudy, @NonNull ImageView tvDangan,
      @NonNull TextView tvDeptName, @NonNull TextView tvOverdue, @NonNull TextView tvStuName,
      @NonNull VideoStudyRl videoPlayView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bbProgress = bbProgress;
    this.cardview = cardview;
    this.classDeadline = classDeadline;
    this.className = className;
    this.ivError = ivError;
    this.ivLive = ivLive;
    this.ivMock = ivMock;
    this.ivOnline = ivOnline;
    this.ivXuexizhengming = ivXuexizhengming;
    this.leftDays = leftDays;
    this.llError = llError;
    this.llLinearlayout2 = llLinearlayout2;
    this.llOverdue = llOverdue;
    this.onlineTest = onlineTest;
    this.orderRate = orderRate;
    this.orderStudy = orderStudy;
    this.tvDangan = tvDangan;
    this.tvDeptName = tvDeptName;
    this.tvOverdue = tvOverdue;
    this.tvStuName = tvStuName;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a non-null parent only supplies layout params; the
    // explicit addView below then attaches when asked, and needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_study_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPublicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view; id always holds the id just
    // searched, so the error names that first missing view and none after it.
    missingId: {
      id = R.id.banner;
      // findViewById infers the target type from the variable, so a view of another class under
      // this id fails with a ClassCastException rather than a null.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bb_progress;
      ProgressBar bbProgress = rootView.findViewById(id);
      if (bbProgress == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.class_deadline;
      TextView classDeadline = rootView.findViewById(id);
      if (classDeadline == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_mock;
      ImageView ivMock = rootView.findViewById(id);
      if (ivMock == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_xuexizhengming;
      ImageView ivXuexizhengming = rootView.findViewById(id);
      if (ivXuexizhengming == null) {
        break missingId;
      }

      id = R.id.left_days;
      TextView leftDays = rootView.findViewById(id);
      if (leftDays == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_linearlayout2;
      LinearLayout llLinearlayout2 = rootView.findViewById(id);
      if (llLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.ll_overdue;
      LinearLayout llOverdue = rootView.findViewById(id);
      if (llOverdue == null) {
        break missingId;
      }

      // onlineTest is fetched as a RelativeLayout, unlike the LinearLayout containers above, so
      // the layout must keep that type under online_test.
      id = R.id.online_test;
      RelativeLayout onlineTest = rootView.findViewById(id);
      if (onlineTest == null) {
        break missingId;
      }

      id = R.id.order_rate;
      TextView orderRate = rootView.findViewById(id);
      if (orderRate == null) {
        break missingId;
      }

      id = R.id.order_study;
      ImageView orderStudy = rootView.findViewById(id);
      if (orderStudy == null) {
        break missingId;
      }

      id = R.id.tv_dangan;
      ImageView tvDangan = rootView.findViewById(id);
      if (tvDangan == null) {
        break missingId;
      }

      id = R.id.tv_deptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = rootView.findViewById(id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_stuName;
      TextView tvStuName = rootView.findViewById(id);
      if (tvStuName == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      VideoStudyRl videoPlayView = rootView.findViewById(id);
      if (videoPlayView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; another root type
      // fails here with a ClassCastException.
      return new FragmentStudyPublicBinding((LinearLayout) rootView, banner, bbProgress, cardview,
          classDeadline, className, ivError, ivLive, ivMock, ivOnline, ivXuexizhengming, leftDays,
          llError, llLinearlayout2, llOverdue, onlineTest, orderRate, orderStudy, tvDangan,
          tvDeptName, tvOverdue, tvStuName, videoPlayView);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing banner
    // yields a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
