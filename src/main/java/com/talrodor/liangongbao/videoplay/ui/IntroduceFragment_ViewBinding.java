/*
 * ButterKnife binding for the introduction fragment. The constructor finds each of the twelve
 * annotated views by ID under the given root, checks its type, and stores it in the matching
 * fragment field. A missing view or a view of the wrong type throws, and the quoted field name
 * identifies which one. unbind nulls those fields and the stored target.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private IntroduceFragment target;

  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    // source must be the inflated fragment_class_introduce root, or these required lookups fail.
    target.costomProgresshours = Utils.findRequiredViewAsType(source, R.id.progress_hours, "field 'costomProgresshours'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_remaindays = Utils.findRequiredViewAsType(source, R.id.tv_remaindays, "field 'tv_remaindays'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'tv_course_name'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'tv_total_time'", TextView.class);
    target.tv_total_chapter = Utils.findRequiredViewAsType(source, R.id.tv_total_chapter, "field 'tv_total_chapter'", TextView.class);
    target.tv_teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacherName, "field 'tv_teacherName'", TextView.class);
    target.tv_studyplan = Utils.findRequiredViewAsType(source, R.id.tv_studyplan, "field 'tv_studyplan'", TextView.class);
    target.tv_coursedesc = Utils.findRequiredViewAsType(source, R.id.tv_coursedesc, "field 'tv_coursedesc'", TextView.class);
    target.tv_studypoint = Utils.findRequiredViewAsType(source, R.id.tv_studypoint, "field 'tv_studypoint'", TextView.class);
    target.tv_studysummary = Utils.findRequiredViewAsType(source, R.id.tv_studysummary, "field 'tv_studysummary'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding its old view tree after that
    // tree is destroyed.
    target.costomProgresshours = null;
    target.tv_progress = null;
    target.tv_date = null;
    target.tv_remaindays = null;
    target.tv_course_name = null;
    target.tv_total_time = null;
    target.tv_total_chapter = null;
    target.tv_teacherName = null;
    target.tv_studyplan = null;
    target.tv_coursedesc = null;
    target.tv_studypoint = null;
    target.tv_studysummary = null;
  }
}
