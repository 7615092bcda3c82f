/*
 * Binds the exercise_of_question_bank_activity layout: a TabLayout, a ViewPager2 and an included
 * action bar, under a LinearLayout root. The include is not stored as a plain view. bind finds its
 * root by the top id and wraps it in a nested BaseActionbarBinding, so callers reach the action
 * bar's children through the top field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public final class ExerciseOfQuestionBankActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds a nested binding instead of a View, created from the included view found at R.id.top.
   */
  @NonNull
  public final BaseActionbarBinding top;

  @NonNull
  public final ViewPager2 vp;

  private ExerciseOfQuestionBankActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull BaseActionbarBinding top, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.top = top;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseOfQuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseOfQuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_of_question_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseOfQuestionBankActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View and passed to the nested binding's bind, which does its own
      // lookups inside it.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Any failure raised by the nested bind propagates from here, before vp is searched.
      BaseActionbarBinding binding_top = BaseActionbarBinding.bind(top);

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root element; all three children are non-null at this
      // point.
      return new ExerciseOfQuestionBankActivityBinding((LinearLayout) rootView, tablayout,
          binding_top, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
