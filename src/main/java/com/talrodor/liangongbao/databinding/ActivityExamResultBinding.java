/*
 * Wraps the inflated exam result layout, holding typed references to its views so callers need no
 * further lookups. An instance comes either from inflate, which builds the layout and then calls
 * bind, or from bind on a view tree that is already inflated. bind checks every required id in a
 * fixed order and stops at the first one that is absent. Only when all are found does it call the
 * private constructor, so every public field is non-null once an instance exists. The nested
 * toolbar layout is exposed as its own binding object rather than as a raw view.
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
import com.talrodor.liangongbao.questions.view.MyView;

public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bom;

  @NonNull
  public final MyView dialView;

  @NonNull
  public final TextView examRes;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView reDetail;

  @NonNull
  public final ImageView reImg;

  @NonNull
  public final TextView reLook;

  @NonNull
  public final ImageView scoreImgState;

  @NonNull
  public final TextView scoreTvState1;

  @NonNull
  public final TextView scoreTvState2;

  @NonNull
  public final BaseToolbarBinding title;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tv1;

  /**
   * Private, and only reached from bind after all seventeen lookups succeeded, so no argument is
   * null here.
   */
  private ActivityExamResultBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bom,
      @NonNull MyView dialView, @NonNull TextView examRes, @NonNull TextView examTime,
      @NonNull ImageView imgTime, @NonNull TextView jifen, @NonNull LinearLayout llJifen,
      @NonNull RelativeLayout re, @NonNull TextView reDetail, @NonNull ImageView reImg,
      @NonNull TextView reLook, @NonNull ImageView scoreImgState, @NonNull TextView scoreTvState1,
      @NonNull TextView scoreTvState2, @NonNull BaseToolbarBinding title,
      @NonNull TextView totalTime, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.bom = bom;
    this.dialView = dialView;
    this.examRes = examRes;
    this.examTime = examTime;
    this.imgTime = imgTime;
    this.jifen = jifen;
    this.llJifen = llJifen;
    this.re = re;
    this.reDetail = reDetail;
    this.reImg = reImg;
    this.reLook = reLook;
    this.scoreImgState = scoreImgState;
    this.scoreTvState1 = scoreTvState1;
    this.scoreTvState2 = scoreTvState2;
    this.title = title;
    this.totalTime = totalTime;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, so changes made through it show up in the
    // displayed layout.
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so it returns the layout root itself; a non-null
    // parent only supplies layout params, and attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the constructor. Because the lookups run in a fixed order, if both exam_res
    // and tv1 are absent, exam_res is the one reported.
    missingId: {
      id = R.id.bom;
      RelativeLayout bom = rootView.findViewById(id);
      if (bom == null) {
        break missingId;
      }

      id = R.id.dialView;
      MyView dialView = rootView.findViewById(id);
      if (dialView == null) {
        break missingId;
      }

      id = R.id.exam_res;
      TextView examRes = rootView.findViewById(id);
      if (examRes == null) {
        break missingId;
      }

      id = R.id.exam_time;
      TextView examTime = rootView.findViewById(id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = rootView.findViewById(id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.ll_jifen;
      LinearLayout llJifen = rootView.findViewById(id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      id = R.id.re_detail;
      TextView reDetail = rootView.findViewById(id);
      if (reDetail == null) {
        break missingId;
      }

      id = R.id.re_img;
      ImageView reImg = rootView.findViewById(id);
      if (reImg == null) {
        break missingId;
      }

      id = R.id.re_look;
      TextView reLook = rootView.findViewById(id);
      if (reLook == null) {
        break missingId;
      }

      id = R.id.score_img_state;
      ImageView scoreImgState = rootView.findViewById(id);
      if (scoreImgState == null) {
        break missingId;
      }

      id = R.id.score_tv_state1;
      TextView scoreTvState1 = rootView.findViewById(id);
      if (scoreTvState1 == null) {
        break missingId;
      }

      id = R.id.score_tv_state2;
      TextView scoreTvState2 = rootView.findViewById(id);
      if (scoreTvState2 == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout; the view is then
      // handed to BaseToolbarBinding.bind, and that binding is what gets stored.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseToolbarBinding binding_title = BaseToolbarBinding.bind(title);

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityExamResultBinding((LinearLayout) rootView, bom, dialView, examRes,
          examTime, imgTime, jifen, llJifen, re, reDetail, reImg, reLook, scoreImgState,
          scoreTvState1, scoreTvState2, binding_title, totalTime, tv1);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as
    // com.talrodor.liangongbao:id/exam_res, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that disagrees with this class fail
    // at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
