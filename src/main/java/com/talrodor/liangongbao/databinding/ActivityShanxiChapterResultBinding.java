/*
 * Holds typed references to every view of the activity_shanxi_chapter_result layout: two
 * ArcProgress widgets, two buttons, five text views and a nested binding for the included
 * titlebar. inflate builds the tree and delegates to bind. bind checks each required ID once, in
 * the order the fields are declared, and throws before constructing the object if any is absent.
 * As a result, a returned instance never holds a null field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.view.ArcProgress;

public final class ActivityShanxiChapterResultBinding implements ViewBinding {
  /**
   * Private; it is exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final ArcProgress arcProgressError;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final BaseToolbarWhiteBackHeiseaBinding titlebar;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvGiveupNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ActivityShanxiChapterResultBinding(@NonNull LinearLayout rootView,
      @NonNull ArcProgress arcProgress, @NonNull ArcProgress arcProgressError,
      @NonNull Button btnBack, @NonNull Button btnRecord,
      @NonNull BaseToolbarWhiteBackHeiseaBinding titlebar, @NonNull TextView tvErrorNum,
      @NonNull TextView tvFenshu, @NonNull TextView tvGiveupNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.arcProgressError = arcProgressError;
    this.btnBack = btnBack;
    this.btnRecord = btnRecord;
    this.titlebar = titlebar;
    this.tvErrorNum = tvErrorNum;
    this.tvFenshu = tvFenshu;
    this.tvGiveupNum = tvGiveupNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShanxiChapterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShanxiChapterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater and applied manually afterwards. This
    // keeps the parent's layout params on the root while leaving the caller in control of adding
    // it.
    View root = inflater.inflate(R.layout.activity_shanxi_chapter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShanxiChapterResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById call. Whichever lookup breaks out of this block
    // leaves its own ID behind for the exception message.
    missingId: {
      id = R.id.arcProgress;
      ArcProgress arcProgress = rootView.findViewById(id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.arcProgress_error;
      ArcProgress arcProgressError = rootView.findViewById(id);
      if (arcProgressError == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The wrapping happens before the remaining five lookups, so this call runs even when a
      // later ID turns out to be missing.
      BaseToolbarWhiteBackHeiseaBinding binding_titlebar = BaseToolbarWhiteBackHeiseaBinding.bind(titlebar);

      id = R.id.tv_error_num;
      TextView tvErrorNum = rootView.findViewById(id);
      if (tvErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_giveup_num;
      TextView tvGiveupNum = rootView.findViewById(id);
      if (tvGiveupNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityShanxiChapterResultBinding((LinearLayout) rootView, arcProgress,
          arcProgressError, btnBack, btnRecord, binding_titlebar, tvErrorNum, tvFenshu, tvGiveupNum,
          tvStatus, tvTime);
    }
    // The numeric ID is converted to its resource name so the exception text names the view, for
    // example tv_time if that was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
