/*
 * Binds the fifteen child views of the item_new_ful_stuf_activity layout under a RelativeLayout
 * root: text views, a LinearLayout, two ScoreProgressView instances and a plain View. The inflate
 * overloads create the tree from the layout resource and pass it to bind, which looks up every id
 * in field order. bind returns an instance only when all fifteen views exist. Otherwise it throws
 * an exception naming the first id it could not find, so callers never see a null field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ScoreProgressView;

public final class ItemNewFulStufActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGoToExam;

  @NonNull
  public final TextView btnGoToStudy;

  @NonNull
  public final LinearLayout llLookZhegnshu;

  /**
   * proProgesss and proResult are typed as the app's ScoreProgressView, so the layout must declare
   * that class or a subclass at these ids for the casts in bind to pass.
   */
  @NonNull
  public final ScoreProgressView proProgesss;

  @NonNull
  public final ScoreProgressView proResult;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScoreResult;

  @NonNull
  public final TextView tvStudyAlltime;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * view2 is kept as a plain View and is found without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * The sixteen parameters are assigned positionally, so their order must match the argument order
   * in the single call from bind. Swapping two TextView arguments would compile and bind the wrong
   * views.
   */
  private ItemNewFulStufActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGoToExam, @NonNull TextView btnGoToStudy,
      @NonNull LinearLayout llLookZhegnshu, @NonNull ScoreProgressView proProgesss,
      @NonNull ScoreProgressView proResult, @NonNull TextView tvFenshu, @NonNull TextView tvProgress,
      @NonNull TextView tvResult, @NonNull TextView tvScoreResult, @NonNull TextView tvStudyAlltime,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvStudyTime, @NonNull TextView tvTitle,
      @NonNull TextView tvYear, @NonNull View view2) {
    this.rootView = rootView;
    this.btnGoToExam = btnGoToExam;
    this.btnGoToStudy = btnGoToStudy;
    this.llLookZhegnshu = llLookZhegnshu;
    this.proProgesss = proProgesss;
    this.proResult = proResult;
    this.tvFenshu = tvFenshu;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
    this.tvScoreResult = tvScoreResult;
    this.tvStudyAlltime = tvStudyAlltime;
    this.tvStudyStatus = tvStudyStatus;
    this.tvStudyTime = tvStudyTime;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFulStufActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without XML LayoutParams until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFulStufActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater returns the item root
    // that bind needs. A true flag then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_new_ful_stuf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFulStufActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup and breaks out on null, so the code after the block
    // sees the failing id. If the thirteen lookups up to tv_title succeed and tv_year is absent,
    // the message names tv_year and view2 is never searched.
    missingId: {
      id = R.id.btn_go_to_exam;
      TextView btnGoToExam = (TextView) rootView.findViewById(id);
      if (btnGoToExam == null) {
        break missingId;
      }

      id = R.id.btn_go_to_study;
      TextView btnGoToStudy = (TextView) rootView.findViewById(id);
      if (btnGoToStudy == null) {
        break missingId;
      }

      id = R.id.ll_look_zhegnshu;
      LinearLayout llLookZhegnshu = (LinearLayout) rootView.findViewById(id);
      if (llLookZhegnshu == null) {
        break missingId;
      }

      id = R.id.pro_progesss;
      ScoreProgressView proProgesss = (ScoreProgressView) rootView.findViewById(id);
      if (proProgesss == null) {
        break missingId;
      }

      id = R.id.pro_result;
      ScoreProgressView proResult = (ScoreProgressView) rootView.findViewById(id);
      if (proResult == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = (TextView) rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_score_result;
      TextView tvScoreResult = (TextView) rootView.findViewById(id);
      if (tvScoreResult == null) {
        break missingId;
      }

      id = R.id.tv_study_alltime;
      TextView tvStudyAlltime = (TextView) rootView.findViewById(id);
      if (tvStudyAlltime == null) {
        break missingId;
      }

      id = R.id.tv_study_status;
      TextView tvStudyStatus = (TextView) rootView.findViewById(id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = (TextView) rootView.findViewById(id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemNewFulStufActivityBinding((RelativeLayout) rootView, btnGoToExam,
          btnGoToStudy, llLookZhegnshu, proProgesss, proResult, tvFenshu, tvProgress, tvResult,
          tvScoreResult, tvStudyAlltime, tvStudyStatus, tvStudyTime, tvTitle, tvYear, view2);
    }
    // getResourceName maps the int back to its package:type/entry name for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
