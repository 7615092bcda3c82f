/*
 * Binds the views of the examination error report layout under a LinearLayout root: a text field
 * with a count label, four radio buttons, two radio groups and a submit label. inflate creates the
 * layout and hands it to bind. bind resolves all nine ids in order and stops at the first one
 * absent with a NullPointerException that names it. As a result, every field is set whenever
 * construction succeeds.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityExaminationErrorReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fdEdt;

  @NonNull
  public final TextView fdTvCount;

  /**
   * rb1 through rb4 are typed as AppCompatRadioButton, so the layout must declare that class or a
   * subclass at these ids.
   */
  @NonNull
  public final AppCompatRadioButton rb1;

  @NonNull
  public final AppCompatRadioButton rb2;

  @NonNull
  public final AppCompatRadioButton rb3;

  @NonNull
  public final AppCompatRadioButton rb4;

  /**
   * The two groups are held separately from the buttons; which buttons belong to which group is
   * set by the layout, not here.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final TextView submit;

  /**
   * Only bind calls this, once all nine lookups have passed.
   */
  private ActivityExaminationErrorReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fdEdt, @NonNull TextView fdTvCount, @NonNull AppCompatRadioButton rb1,
      @NonNull AppCompatRadioButton rb2, @NonNull AppCompatRadioButton rb3,
      @NonNull AppCompatRadioButton rb4, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.fdEdt = fdEdt;
    this.fdTvCount = fdTvCount;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationErrorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent, if any, only provides layout params, and
    // the addView below attaches the root when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_examination_error_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationErrorReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id naming that view, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.fd_edt;
      EditText fdEdt = rootView.findViewById(id);
      if (fdEdt == null) {
        break missingId;
      }

      id = R.id.fd_tv_count;
      TextView fdTvCount = rootView.findViewById(id);
      if (fdTvCount == null) {
        break missingId;
      }

      id = R.id.rb1;
      // findViewById's result is cast on assignment, so a view at this id of an unrelated type
      // throws ClassCastException rather than reaching the null check.
      AppCompatRadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatRadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      AppCompatRadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      AppCompatRadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg1;
      RadioGroup rg1 = rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = rootView.findViewById(id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only with every view found; casting rootView requires a LinearLayout root.
      return new ActivityExaminationErrorReportBinding((LinearLayout) rootView, fdEdt, fdTvCount,
          rb1, rb2, rb3, rb4, rg1, rg2, submit);
    }
    // Builds a readable name such as com.talrodor.liangongbao:id/fd_edt for the exception, instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
