/*
 * Binds the activity_jiangyin_mock_info layout to typed fields for its eight required children,
 * three ImageViews and five TextViews. inflate builds the tree from the layout resource and passes
 * its root to bind. bind checks each id in field order and builds the binding only when all are
 * present. Callers therefore get either a fully filled instance or a NullPointerException naming
 * the first absent view.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityJiangyinMockInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deadtime;

  @NonNull
  public final ImageView fastRecharge;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView startExam;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every view reference has passed its null
   * check.
   */
  private ActivityJiangyinMockInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deadtime, @NonNull ImageView fastRecharge, @NonNull TextView leftCount,
      @NonNull TextView number, @NonNull ImageView startExam, @NonNull TextView title,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.deadtime = deadtime;
    this.fastRecharge = fastRecharge;
    this.leftCount = leftCount;
    this.number = number;
    this.startExam = startExam;
    this.title = title;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiangyinMockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiangyinMockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done below with addView so that root
    // stays the layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_jiangyin_mock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiangyinMockInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If fast_recharge is absent, id equals R.id.fast_recharge when the break happens, and
    // left_count onward are never looked up.
    missingId: {
      id = R.id.deadtime;
      TextView deadtime = rootView.findViewById(id);
      if (deadtime == null) {
        break missingId;
      }

      id = R.id.fast_recharge;
      ImageView fastRecharge = rootView.findViewById(id);
      if (fastRecharge == null) {
        break missingId;
      }

      id = R.id.left_count;
      TextView leftCount = rootView.findViewById(id);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.start_exam;
      ImageView startExam = rootView.findViewById(id);
      if (startExam == null) {
        break missingId;
      }

      // The search covers only this root and its descendants, so a view with id title elsewhere in
      // the window does not satisfy it.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast needs a LinearLayout root and
      // throws ClassCastException for any other type.
      return new ActivityJiangyinMockInfoBinding((LinearLayout) rootView, deadtime, fastRecharge,
          leftCount, number, startExam, title, toolbarBack, toolbarTitle);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
