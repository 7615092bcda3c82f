/*
 * Wraps an inflated course-evaluation item whose root is a LinearLayout holding a title TextView,
 * a RadioGroup and three RadioButtons. Either inflate overload loads the layout and passes its
 * root to bind. Bind looks up each child by id and builds the binding only when all five are
 * found. Otherwise it throws, naming the missing id.
 */
package com.talrodor.liangongbao.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemCourseEvalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null.
   */
  private ItemCourseEvalBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioBtn1,
      @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3,
      @NonNull RadioGroup radioGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies the layout parameters; the root is attached by hand just below.
    View root = inflater.inflate(R.layout.item_course_eval, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static ItemCourseEvalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, if radio_btn2
    // is absent, radio_btn1 is found, the break happens at the second check, and the message names
    // radio_btn2.
    missingId: {
      id = R.id.radio_btn1;
      RadioButton radioBtn1 = rootView.findViewById(id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radio_btn2;
      RadioButton radioBtn2 = rootView.findViewById(id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radio_btn3;
      RadioButton radioBtn3 = rootView.findViewById(id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new ItemCourseEvalBinding((LinearLayout) rootView, radioBtn1, radioBtn2, radioBtn3,
          radioGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
