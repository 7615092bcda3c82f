/*
 * Binds the views of the activity_testinfo layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a root that was inflated elsewhere. bind looks up twelve child views by resource ID, casts
 * the root to RelativeLayout and passes everything to the private constructor. If any ID is absent
 * from the tree, no binding is built and a NullPointerException naming that ID is thrown instead.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * Only bind creates instances, and it checks every field against null first, so a constructed
 * binding never holds a null view.
 */
public final class ActivityTestinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityTestinfoDetail;

  @NonNull
  public final TextView activityTestinfoDetail2;

  @NonNull
  public final TextView activityTestinfoDetail3;

  /**
   * A RelativeLayout container with its own ID, separate from the leftTime and leftTime1
   * TextViews.
   */
  @NonNull
  public final RelativeLayout activityTestinfoLeftTime;

  @NonNull
  public final TextView activityTestinfoTitle;

  @NonNull
  public final RelativeLayout getFree;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView leftTime1;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView startTest;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvValues;

  /**
   * Private so that the null checks in bind cannot be bypassed.
   */
  private ActivityTestinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTestinfoDetail, @NonNull TextView activityTestinfoDetail2,
      @NonNull TextView activityTestinfoDetail3, @NonNull RelativeLayout activityTestinfoLeftTime,
      @NonNull TextView activityTestinfoTitle, @NonNull RelativeLayout getFree,
      @NonNull TextView leftTime, @NonNull TextView leftTime1, @NonNull TextView recharge,
      @NonNull TextView startTest, @NonNull TextView tvFree, @NonNull TextView tvValues) {
    this.rootView = rootView;
    this.activityTestinfoDetail = activityTestinfoDetail;
    this.activityTestinfoDetail2 = activityTestinfoDetail2;
    this.activityTestinfoDetail3 = activityTestinfoDetail3;
    this.activityTestinfoLeftTime = activityTestinfoLeftTime;
    this.activityTestinfoTitle = activityTestinfoTitle;
    this.getFree = getFree;
    this.leftTime = leftTime;
    this.leftTime1 = leftTime1;
    this.recharge = recharge;
    this.startTest = startTest;
    this.tvFree = tvFree;
    this.tvValues = tvValues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and bind receives the right view. The parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_testinfo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestinfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the failing ID, and only a full run
    // reaches the return. The lookup order decides which ID is reported: if both tv_free and
    // tv_values are missing, tv_free is named.
    missingId: {
      id = R.id.activity_testinfo_detail;
      TextView activityTestinfoDetail = rootView.findViewById(id);
      if (activityTestinfoDetail == null) {
        break missingId;
      }

      id = R.id.activity_testinfo_detail_2;
      TextView activityTestinfoDetail2 = rootView.findViewById(id);
      if (activityTestinfoDetail2 == null) {
        break missingId;
      }

      id = R.id.activity_testinfo_detail_3;
      TextView activityTestinfoDetail3 = rootView.findViewById(id);
      if (activityTestinfoDetail3 == null) {
        break missingId;
      }

      id = R.id.activity_testinfo_left_time;
      RelativeLayout activityTestinfoLeftTime = rootView.findViewById(id);
      if (activityTestinfoLeftTime == null) {
        break missingId;
      }

      id = R.id.activity_testinfo_title;
      TextView activityTestinfoTitle = rootView.findViewById(id);
      if (activityTestinfoTitle == null) {
        break missingId;
      }

      id = R.id.get_free;
      RelativeLayout getFree = rootView.findViewById(id);
      if (getFree == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = rootView.findViewById(id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.left_time_1;
      TextView leftTime1 = rootView.findViewById(id);
      if (leftTime1 == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.start_test;
      TextView startTest = rootView.findViewById(id);
      if (startTest == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_values;
      TextView tvValues = rootView.findViewById(id);
      if (tvValues == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTestinfoBinding((RelativeLayout) rootView, activityTestinfoDetail,
          activityTestinfoDetail2, activityTestinfoDetail3, activityTestinfoLeftTime,
          activityTestinfoTitle, getFree, leftTime, leftTime1, recharge, startTest, tvFree, tvValues
          );
    }
    // getResourceName gives the full package:type/entry name, which reads better in the message
    // than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
