/*
 * Binds the views of the online_exam_result_activity layout to final fields: nineteen views plus
 * one nested binding for the view under the title id. Inflate builds the tree and calls bind,
 * which looks up each child id in a fixed order. Along the way it wraps the title view in a
 * BaseActionbarTransBinding, then builds the object through the private constructor. The first
 * absent id stops the walk and becomes the message of a NullPointerException. Fields never change
 * after construction, and getRoot returns the LinearLayout given to bind.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ScoreProgressView;

public final class OnlineExamResultActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the type the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examRes;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final TextView examTimeTip;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as ScoreProgressView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final ScoreProgressView progesss;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Holds the binding built from the view with id title, not the view itself.
   */
  @NonNull
  public final BaseActionbarTransBinding title;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCuoti;

  @NonNull
  public final TextView tvCuotiTip;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvHege;

  @NonNull
  public final TextView tvQikao;

  @NonNull
  public final TextView tvQikaoTip;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and by then each view and the nested binding exist.
   */
  private OnlineExamResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examRes, @NonNull TextView examTime, @NonNull TextView examTimeTip,
      @NonNull FrameLayout flProgress, @NonNull LinearLayout ll,
      @NonNull ScoreProgressView progesss, @NonNull RelativeLayout rl,
      @NonNull BaseActionbarTransBinding title, @NonNull TextView tvAgain,
      @NonNull TextView tvCuoti, @NonNull TextView tvCuotiTip, @NonNull TextView tvError,
      @NonNull TextView tvFen, @NonNull TextView tvHege, @NonNull TextView tvQikao,
      @NonNull TextView tvQikaoTip, @NonNull TextView tvReview, @NonNull TextView tvScore,
      @NonNull TextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.examRes = examRes;
    this.examTime = examTime;
    this.examTimeTip = examTimeTip;
    this.flProgress = flProgress;
    this.ll = ll;
    this.progesss = progesss;
    this.rl = rl;
    this.title = title;
    this.tvAgain = tvAgain;
    this.tvCuoti = tvCuoti;
    this.tvCuotiTip = tvCuotiTip;
    this.tvError = tvError;
    this.tvFen = tvFen;
    this.tvHege = tvHege;
    this.tvQikao = tvQikao;
    this.tvQikaoTip = tvQikaoTip;
    this.tvReview = tvReview;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineExamResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and no parent resolves the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineExamResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false, so the inflater returns the layout root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.online_exam_result_activity, parent, false);
    // Requires parent to be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineExamResultActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so with both exam_time and tv_tip absent the exception names
      // exam_time.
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

      id = R.id.exam_time_tip;
      TextView examTimeTip = rootView.findViewById(id);
      if (examTimeTip == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progesss;
      // The found view is cast to ScoreProgressView on assignment; a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      ScoreProgressView progesss = rootView.findViewById(id);
      if (progesss == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is only handed on to the nested bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, and the lookups after title never
      // run.
      BaseActionbarTransBinding binding_title = BaseActionbarTransBinding.bind(title);

      id = R.id.tv_again;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_cuoti;
      TextView tvCuoti = rootView.findViewById(id);
      if (tvCuoti == null) {
        break missingId;
      }

      id = R.id.tv_cuoti_tip;
      TextView tvCuotiTip = rootView.findViewById(id);
      if (tvCuotiTip == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_hege;
      TextView tvHege = rootView.findViewById(id);
      if (tvHege == null) {
        break missingId;
      }

      id = R.id.tv_qikao;
      TextView tvQikao = rootView.findViewById(id);
      if (tvQikao == null) {
        break missingId;
      }

      id = R.id.tv_qikao_tip;
      TextView tvQikaoTip = rootView.findViewById(id);
      if (tvQikaoTip == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; getRoot later returns this same
      // object.
      return new OnlineExamResultActivityBinding((LinearLayout) rootView, examRes, examTime,
          examTimeTip, flProgress, ll, progesss, rl, binding_title, tvAgain, tvCuoti, tvCuotiTip,
          tvError, tvFen, tvHege, tvQikao, tvQikaoTip, tvReview, tvScore, tvTip, view);
    }
    // Only reached via break, with id left at the failed lookup; getResourceName formats it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
