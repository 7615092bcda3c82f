/*
 * Binds the views of the fragment_class_introduce layout to typed final fields, so callers reach
 * them without repeating lookups. A caller either calls inflate, which builds the layout and hands
 * its root to bind, or calls bind on a view tree it already holds. bind looks up 27 child views by
 * id in a fixed order. It either passes all of them to the private constructor or throws on the
 * first one that is absent. The resulting object holds only these references, plus the
 * ConstraintLayout root returned by getRoot.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentClassIntroduceBinding implements ViewBinding {
  /**
   * This is the view bind was given, not one found by id; bind casts it to ConstraintLayout before
   * storing it, so getRoot can return that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. Its value comes from a lookup in
   * bind that has already passed a null check, and that check is what backs the NonNull
   * annotations.
   */
  @NonNull
  public final View block1;

  @NonNull
  public final View block2;

  @NonNull
  public final View block3;

  @NonNull
  public final View block4;

  @NonNull
  public final View block5;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressHours;

  @NonNull
  public final RelativeLayout reRight;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvCoursedesc;

  @NonNull
  public final TextView tvCoursedescTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemaindays;

  @NonNull
  public final TextView tvStudyplan;

  @NonNull
  public final TextView tvStudyplanTitle;

  @NonNull
  public final TextView tvStudypoint;

  @NonNull
  public final TextView tvStudypointTitle;

  @NonNull
  public final TextView tvStudysummary;

  @NonNull
  public final TextView tvStudysummaryTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeachernameTitle;

  @NonNull
  public final TextView tvTotalChapter;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores the references.
   */
  private FragmentClassIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull View block1,
      @NonNull View block2, @NonNull View block3, @NonNull View block4, @NonNull View block5,
      @NonNull TextView courseName, @NonNull CardView cvProgress, @NonNull View line1,
      @NonNull TextView line3, @NonNull LinearLayout llProgress, @NonNull ProgressBar progressHours,
      @NonNull RelativeLayout reRight, @NonNull TextView totalTime, @NonNull TextView tvCoursedesc,
      @NonNull TextView tvCoursedescTitle, @NonNull TextView tvDate, @NonNull TextView tvProgress,
      @NonNull TextView tvRemaindays, @NonNull TextView tvStudyplan,
      @NonNull TextView tvStudyplanTitle, @NonNull TextView tvStudypoint,
      @NonNull TextView tvStudypointTitle, @NonNull TextView tvStudysummary,
      @NonNull TextView tvStudysummaryTitle, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeachernameTitle, @NonNull TextView tvTotalChapter) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.block5 = block5;
    this.courseName = courseName;
    this.cvProgress = cvProgress;
    this.line1 = line1;
    this.line3 = line3;
    this.llProgress = llProgress;
    this.progressHours = progressHours;
    this.reRight = reRight;
    this.totalTime = totalTime;
    this.tvCoursedesc = tvCoursedesc;
    this.tvCoursedescTitle = tvCoursedescTitle;
    this.tvDate = tvDate;
    this.tvProgress = tvProgress;
    this.tvRemaindays = tvRemaindays;
    this.tvStudyplan = tvStudyplan;
    this.tvStudyplanTitle = tvStudyplanTitle;
    this.tvStudypoint = tvStudypoint;
    this.tvStudypointTitle = tvStudypointTitle;
    this.tvStudysummary = tvStudysummary;
    this.tvStudysummaryTitle = tvStudysummaryTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTeachernameTitle = tvTeachernameTitle;
    this.tvTotalChapter = tvTotalChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout params for that container.
    // Passing false keeps inflate returning the layout root rather than the parent, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_class_introduce, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout holding every listed id. findViewById searches
   * the root and its descendants, and its generic result is cast to each local's declared type. A
   * view of the wrong class under a matching id therefore throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static FragmentClassIntroduceBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id naming
    // the view that failed, and later lookups are skipped. For example, if block_1 and block_2 are
    // found but block_3 is not, the break skips the return with id equal to R.id.block_3.
    missingId: {
      id = R.id.block_1;
      View block1 = rootView.findViewById(id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block_2;
      View block2 = rootView.findViewById(id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block_3;
      View block3 = rootView.findViewById(id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.block_4;
      View block4 = rootView.findViewById(id);
      if (block4 == null) {
        break missingId;
      }

      id = R.id.block_5;
      View block5 = rootView.findViewById(id);
      if (block5 == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.cv_progress;
      CardView cvProgress = rootView.findViewById(id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_hours;
      ProgressBar progressHours = rootView.findViewById(id);
      if (progressHours == null) {
        break missingId;
      }

      id = R.id.re_right;
      RelativeLayout reRight = rootView.findViewById(id);
      if (reRight == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_coursedesc;
      TextView tvCoursedesc = rootView.findViewById(id);
      if (tvCoursedesc == null) {
        break missingId;
      }

      id = R.id.tv_coursedesc_title;
      TextView tvCoursedescTitle = rootView.findViewById(id);
      if (tvCoursedescTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_remaindays;
      TextView tvRemaindays = rootView.findViewById(id);
      if (tvRemaindays == null) {
        break missingId;
      }

      id = R.id.tv_studyplan;
      TextView tvStudyplan = rootView.findViewById(id);
      if (tvStudyplan == null) {
        break missingId;
      }

      id = R.id.tv_studyplan_title;
      TextView tvStudyplanTitle = rootView.findViewById(id);
      if (tvStudyplanTitle == null) {
        break missingId;
      }

      id = R.id.tv_studypoint;
      TextView tvStudypoint = rootView.findViewById(id);
      if (tvStudypoint == null) {
        break missingId;
      }

      id = R.id.tv_studypoint_title;
      TextView tvStudypointTitle = rootView.findViewById(id);
      if (tvStudypointTitle == null) {
        break missingId;
      }

      id = R.id.tv_studysummary;
      TextView tvStudysummary = rootView.findViewById(id);
      if (tvStudysummary == null) {
        break missingId;
      }

      id = R.id.tv_studysummary_title;
      TextView tvStudysummaryTitle = rootView.findViewById(id);
      if (tvStudysummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teachername_title;
      TextView tvTeachernameTitle = rootView.findViewById(id);
      if (tvTeachernameTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_chapter;
      TextView tvTotalChapter = rootView.findViewById(id);
      if (tvTotalChapter == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast requires the given root itself to be
      // a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentClassIntroduceBinding((ConstraintLayout) rootView, block1, block2, block3,
          block4, block5, courseName, cvProgress, line1, line3, llProgress, progressHours,
          reRight, totalTime, tvCoursedesc, tvCoursedescTitle, tvDate, tvProgress, tvRemaindays,
          tvStudyplan, tvStudyplanTitle, tvStudypoint, tvStudypointTitle, tvStudysummary,
          tvStudysummaryTitle, tvTeacherName, tvTeachernameTitle, tvTotalChapter);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so in the block_3 example the message names block_3 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
