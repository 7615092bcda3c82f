/*
 * Gives typed access to the views of the activity_zhuanxiang layout, whose root is a LinearLayout.
 * Both inflate overloads build that layout and hand its root to bind, which finds seven children
 * by id and passes them to the private constructor. bind can also be called on a tree inflated
 * elsewhere, such as an activity's content view. All fields are final, so the references do not
 * change after bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityZhuanxiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finallyCount;

  @NonNull
  public final ImageView finallyResult;

  @NonNull
  public final ImageView gotoExam;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNotice;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActivityZhuanxiangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finallyCount, @NonNull ImageView finallyResult,
      @NonNull ImageView gotoExam, @NonNull TextView leftCount, @NonNull TextView noResult,
      @NonNull RecyclerView rv, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.finallyCount = finallyCount;
    this.finallyResult = finallyResult;
    this.gotoExam = gotoExam;
    this.leftCount = leftCount;
    this.noResult = noResult;
    this.rv = rv;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and parent only supplies layout params;
    // attaching is done by the addView below. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_zhuanxiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanxiangBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: if finally_count and finally_result are found but goto_exam is not, id still
      // holds R.id.goto_exam at the break, so the exception names goto_exam and the last four
      // lookups never run.
      id = R.id.finally_count;
      TextView finallyCount = rootView.findViewById(id);
      if (finallyCount == null) {
        break missingId;
      }

      id = R.id.finally_result;
      ImageView finallyResult = rootView.findViewById(id);
      if (finallyResult == null) {
        break missingId;
      }

      id = R.id.goto_exam;
      ImageView gotoExam = rootView.findViewById(id);
      if (gotoExam == null) {
        break missingId;
      }

      id = R.id.left_count;
      TextView leftCount = rootView.findViewById(id);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // but only after all seven lookups have succeeded.
      return new ActivityZhuanxiangBinding((LinearLayout) rootView, finallyCount, finallyResult,
          gotoExam, leftCount, noResult, rv, tvNotice);
    }
    // The full resource name reads like "com.talrodor.liangongbao:id/finally_count", so the message
    // shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
