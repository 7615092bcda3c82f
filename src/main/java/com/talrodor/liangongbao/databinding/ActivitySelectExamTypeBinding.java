/*
 * Binds the activity_select_exam_type layout to a holder with typed references to fourteen
 * required children: two TextViews, six LinearLayouts and six further TextViews. Callers either
 * inflate the layout or pass an existing root to bind, and both paths end in bind. bind looks up
 * the fourteen ids one after another and builds the holder only when every lookup succeeds. If a
 * lookup fails, the remaining lookups are skipped and a NullPointerException is thrown that names
 * the first absent id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivitySelectExamTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final TextView confirm;

  /**
   * The six LinearLayout fields that start here are typed the same, so the compiler cannot catch
   * two of them being swapped; only their ids in bind keep them apart.
   */
  @NonNull
  public final LinearLayout llActionType;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llExamType;

  @NonNull
  public final LinearLayout llIndustryType;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final LinearLayout llQualificationType;

  /**
   * The six TextView fields from here on share one type as well, so a mix-up between them would
   * still compile.
   */
  @NonNull
  public final TextView tvActionType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvIndustryType;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvQualificationType;

  /**
   * The parameter order has to match the argument order in bind exactly, because many neighbouring
   * parameters share a type and a swap would silently store the wrong view in a field.
   */
  private ActivitySelectExamTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTry,
      @NonNull TextView confirm, @NonNull LinearLayout llActionType,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llExamType,
      @NonNull LinearLayout llIndustryType, @NonNull LinearLayout llJobType,
      @NonNull LinearLayout llQualificationType, @NonNull TextView tvActionType,
      @NonNull TextView tvAddress, @NonNull TextView tvExamType, @NonNull TextView tvIndustryType,
      @NonNull TextView tvJobType, @NonNull TextView tvQualificationType) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.confirm = confirm;
    this.llActionType = llActionType;
    this.llAddress = llAddress;
    this.llExamType = llExamType;
    this.llIndustryType = llIndustryType;
    this.llJobType = llJobType;
    this.llQualificationType = llQualificationType;
    this.tvActionType = tvActionType;
    this.tvAddress = tvAddress;
    this.tvExamType = tvExamType;
    this.tvIndustryType = tvIndustryType;
    this.tvJobType = tvJobType;
    this.tvQualificationType = tvQualificationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_exam_type, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExamTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.btn_try;
      TextView btnTry = rootView.findViewById(id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_action_type;
      LinearLayout llActionType = rootView.findViewById(id);
      if (llActionType == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_exam_type;
      LinearLayout llExamType = rootView.findViewById(id);
      if (llExamType == null) {
        break missingId;
      }

      id = R.id.ll_industry_type;
      LinearLayout llIndustryType = rootView.findViewById(id);
      if (llIndustryType == null) {
        break missingId;
      }

      // Example: if ll_job_type is absent, the lookups for ll_qualification_type and all six tv_
      // ids never run, and the error message names ll_job_type.
      id = R.id.ll_job_type;
      LinearLayout llJobType = rootView.findViewById(id);
      if (llJobType == null) {
        break missingId;
      }

      id = R.id.ll_qualification_type;
      LinearLayout llQualificationType = rootView.findViewById(id);
      if (llQualificationType == null) {
        break missingId;
      }

      id = R.id.tv_action_type;
      TextView tvActionType = rootView.findViewById(id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_industry_type;
      TextView tvIndustryType = rootView.findViewById(id);
      if (tvIndustryType == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = rootView.findViewById(id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_qualification_type;
      TextView tvQualificationType = rootView.findViewById(id);
      if (tvQualificationType == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order field for field, and the root must
      // be a LinearLayout or the cast throws ClassCastException.
      return new ActivitySelectExamTypeBinding((LinearLayout) rootView, btnTry, confirm,
          llActionType, llAddress, llExamType, llIndustryType, llJobType, llQualificationType,
          tvActionType, tvAddress, tvExamType, tvIndustryType, tvJobType, tvQualificationType);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
