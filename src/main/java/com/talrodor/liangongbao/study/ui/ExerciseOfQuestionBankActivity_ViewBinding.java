/*
 * Fills mVp and mTablayout of ExerciseOfQuestionBankActivity by id from the given root view, or
 * from the activity's decor view with the one-argument constructor. unbind nulls both fields and
 * throws IllegalStateException if it is called a second time.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class ExerciseOfQuestionBankActivity_ViewBinding implements Unbinder {
  private ExerciseOfQuestionBankActivity target;

  public ExerciseOfQuestionBankActivity_ViewBinding(ExerciseOfQuestionBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseOfQuestionBankActivity_ViewBinding(ExerciseOfQuestionBankActivity target,
      View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager2.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ExerciseOfQuestionBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.mVp = null;
    target.mTablayout = null;
  }
}
