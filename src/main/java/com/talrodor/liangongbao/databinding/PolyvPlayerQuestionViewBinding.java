/*
 * Binds the children of the polyv_player_question_view layout to typed final fields. The layout's
 * root is a ScrollView holding a title, two sets of four numbered answer rows, a container for
 * each set, and pass and submit controls. One set uses checkboxes and the other radio buttons,
 * each with its row layout. The inflate methods defer to bind, which looks up every child by id in
 * a fixed order and builds the binding only if all are present. Both answer sets are looked up
 * together, so the layout must contain every row of both.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * Fields come in four numbered groups: checkboxes, checkbox rows, radio buttons and radio rows,
 * each numbered 1 to 4. Only the ids used in bind tie a number in one group to the same number in
 * another.
 */
public final class PolyvPlayerQuestionViewBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CheckBox answerCheck1;

  public final CheckBox answerCheck2;

  public final CheckBox answerCheck3;

  public final CheckBox answerCheck4;

  public final LinearLayout answerCheckLayout1;

  public final LinearLayout answerCheckLayout2;

  public final LinearLayout answerCheckLayout3;

  public final LinearLayout answerCheckLayout4;

  public final RadioButton answerRadio1;

  public final RadioButton answerRadio2;

  public final RadioButton answerRadio3;

  public final RadioButton answerRadio4;

  public final LinearLayout answerRadioLayout1;

  public final LinearLayout answerRadioLayout2;

  public final LinearLayout answerRadioLayout3;

  public final LinearLayout answerRadioLayout4;

  public final LinearLayout choicesCheckLayout;

  public final LinearLayout choicesRadioLayout;

  /**
   * Typed as TextView while submitBtn is a Button, so bind casts each to its own class. Changing
   * either widget's class in the layout needs the matching field type changed here too.
   */
  public final TextView passBtn;

  public final LinearLayout questionLayout;

  public final Button submitBtn;

  public final TextView title;

  /**
   * Private and check-free, relying on bind to have found every view. Long runs of parameters
   * share a type, such as four CheckBoxes followed by four LinearLayouts. The order of the call in
   * bind is therefore all that keeps, say, answerCheck2 from landing in answerCheck3.
   */
  private PolyvPlayerQuestionViewBinding(ScrollView rootView,
      CheckBox answerCheck1, CheckBox answerCheck2,
      CheckBox answerCheck3, CheckBox answerCheck4,
      LinearLayout answerCheckLayout1, LinearLayout answerCheckLayout2,
      LinearLayout answerCheckLayout3, LinearLayout answerCheckLayout4,
      RadioButton answerRadio1, RadioButton answerRadio2,
      RadioButton answerRadio3, RadioButton answerRadio4,
      LinearLayout answerRadioLayout1, LinearLayout answerRadioLayout2,
      LinearLayout answerRadioLayout3, LinearLayout answerRadioLayout4,
      LinearLayout choicesCheckLayout, LinearLayout choicesRadioLayout,
      TextView passBtn, LinearLayout questionLayout, Button submitBtn,
      TextView title) {
    this.rootView = rootView;
    this.answerCheck1 = answerCheck1;
    this.answerCheck2 = answerCheck2;
    this.answerCheck3 = answerCheck3;
    this.answerCheck4 = answerCheck4;
    this.answerCheckLayout1 = answerCheckLayout1;
    this.answerCheckLayout2 = answerCheckLayout2;
    this.answerCheckLayout3 = answerCheckLayout3;
    this.answerCheckLayout4 = answerCheckLayout4;
    this.answerRadio1 = answerRadio1;
    this.answerRadio2 = answerRadio2;
    this.answerRadio3 = answerRadio3;
    this.answerRadio4 = answerRadio4;
    this.answerRadioLayout1 = answerRadioLayout1;
    this.answerRadioLayout2 = answerRadioLayout2;
    this.answerRadioLayout3 = answerRadioLayout3;
    this.answerRadioLayout4 = answerRadioLayout4;
    this.choicesCheckLayout = choicesCheckLayout;
    this.choicesRadioLayout = choicesRadioLayout;
    this.passBtn = passBtn;
    this.questionLayout = questionLayout;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static PolyvPlayerQuestionViewBinding inflate(LayoutInflater inflater) {
    // With a null parent nothing can be attached, and the inflater has no container to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  public static PolyvPlayerQuestionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated ScrollView rather than parent. The next lines
    // attach it by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.polyv_player_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PolyvPlayerQuestionViewBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw below, and the first missing id ends the search.
    // With answer_radio_2 and title both absent, only answer_radio_2 is named.
    missingId: {
      id = R.id.answer_check_1;
      // A view found under this id but of another class throws ClassCastException here instead of
      // the missing-view exception.
      CheckBox answerCheck1 = (CheckBox) rootView.findViewById(id);
      if (answerCheck1 == null) {
        break missingId;
      }

      id = R.id.answer_check_2;
      CheckBox answerCheck2 = (CheckBox) rootView.findViewById(id);
      if (answerCheck2 == null) {
        break missingId;
      }

      id = R.id.answer_check_3;
      CheckBox answerCheck3 = (CheckBox) rootView.findViewById(id);
      if (answerCheck3 == null) {
        break missingId;
      }

      id = R.id.answer_check_4;
      CheckBox answerCheck4 = (CheckBox) rootView.findViewById(id);
      if (answerCheck4 == null) {
        break missingId;
      }

      id = R.id.answer_check_layout_1;
      LinearLayout answerCheckLayout1 = (LinearLayout) rootView.findViewById(id);
      if (answerCheckLayout1 == null) {
        break missingId;
      }

      id = R.id.answer_check_layout_2;
      LinearLayout answerCheckLayout2 = (LinearLayout) rootView.findViewById(id);
      if (answerCheckLayout2 == null) {
        break missingId;
      }

      id = R.id.answer_check_layout_3;
      LinearLayout answerCheckLayout3 = (LinearLayout) rootView.findViewById(id);
      if (answerCheckLayout3 == null) {
        break missingId;
      }

      id = R.id.answer_check_layout_4;
      LinearLayout answerCheckLayout4 = (LinearLayout) rootView.findViewById(id);
      if (answerCheckLayout4 == null) {
        break missingId;
      }

      id = R.id.answer_radio_1;
      RadioButton answerRadio1 = (RadioButton) rootView.findViewById(id);
      if (answerRadio1 == null) {
        break missingId;
      }

      id = R.id.answer_radio_2;
      RadioButton answerRadio2 = (RadioButton) rootView.findViewById(id);
      if (answerRadio2 == null) {
        break missingId;
      }

      id = R.id.answer_radio_3;
      RadioButton answerRadio3 = (RadioButton) rootView.findViewById(id);
      if (answerRadio3 == null) {
        break missingId;
      }

      id = R.id.answer_radio_4;
      RadioButton answerRadio4 = (RadioButton) rootView.findViewById(id);
      if (answerRadio4 == null) {
        break missingId;
      }

      id = R.id.answer_radio_layout_1;
      LinearLayout answerRadioLayout1 = (LinearLayout) rootView.findViewById(id);
      if (answerRadioLayout1 == null) {
        break missingId;
      }

      id = R.id.answer_radio_layout_2;
      LinearLayout answerRadioLayout2 = (LinearLayout) rootView.findViewById(id);
      if (answerRadioLayout2 == null) {
        break missingId;
      }

      id = R.id.answer_radio_layout_3;
      LinearLayout answerRadioLayout3 = (LinearLayout) rootView.findViewById(id);
      if (answerRadioLayout3 == null) {
        break missingId;
      }

      id = R.id.answer_radio_layout_4;
      LinearLayout answerRadioLayout4 = (LinearLayout) rootView.findViewById(id);
      if (answerRadioLayout4 == null) {
        break missingId;
      }

      id = R.id.choices_check_layout;
      LinearLayout choicesCheckLayout = (LinearLayout) rootView.findViewById(id);
      if (choicesCheckLayout == null) {
        break missingId;
      }

      id = R.id.choices_radio_layout;
      LinearLayout choicesRadioLayout = (LinearLayout) rootView.findViewById(id);
      if (choicesRadioLayout == null) {
        break missingId;
      }

      id = R.id.pass_btn;
      TextView passBtn = (TextView) rootView.findViewById(id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = (LinearLayout) rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every id was found, so a root of another class fails
      // here with ClassCastException.
      return new PolyvPlayerQuestionViewBinding((ScrollView) rootView, answerCheck1, answerCheck2,
          answerCheck3, answerCheck4, answerCheckLayout1, answerCheckLayout2, answerCheckLayout3,
          answerCheckLayout4, answerRadio1, answerRadio2, answerRadio3, answerRadio4,
          answerRadioLayout1, answerRadioLayout2, answerRadioLayout3, answerRadioLayout4,
          choicesCheckLayout, choicesRadioLayout, passBtn, questionLayout, submitBtn, title);
    }
    // Resolves the last recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
