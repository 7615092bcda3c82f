/*
 * Binds the views of the item_public_mock_exam_info layout to typed fields on a LinearLayout root.
 * inflate produces the tree and hands the root to bind, which looks up container, deadtime,
 * fast_recharge, left_count, number, start_exam, title and tv_tip in that order. Each must be
 * present, and the first one missing ends binding with a NullPointerException that names it, so a
 * returned instance never holds a null field.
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

public final class ItemPublicMockExamInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deadtime;

  @NonNull
  public final ImageView fastRecharge;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView startExam;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, and bind calls it only after all eight lookups succeed.
   */
  private ItemPublicMockExamInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView deadtime, @NonNull ImageView fastRecharge,
      @NonNull TextView leftCount, @NonNull TextView number, @NonNull TextView startExam,
      @NonNull TextView title, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.container = container;
    this.deadtime = deadtime;
    this.fastRecharge = fastRecharge;
    this.leftCount = leftCount;
    this.number = number;
    this.startExam = startExam;
    this.title = title;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicMockExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from the inflater; a container that
    // adds it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicMockExamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching happens in the next step. So
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_public_mock_exam_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicMockExamInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. With
    // container, deadtime and fast_recharge present but left_count absent, the message names
    // left_count.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.deadtime;
      TextView deadtime = (TextView) rootView.findViewById(R.id.deadtime);
      if (deadtime == null) {
        break missingId;
      }

      id = R.id.fast_recharge;
      ImageView fastRecharge = (ImageView) rootView.findViewById(R.id.fast_recharge);
      if (fastRecharge == null) {
        break missingId;
      }

      id = R.id.left_count;
      TextView leftCount = (TextView) rootView.findViewById(R.id.left_count);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.start_exam;
      TextView startExam = (TextView) rootView.findViewById(R.id.start_exam);
      if (startExam == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // This cast needs rootView to be a LinearLayout; otherwise it throws ClassCastException.
      return new ItemPublicMockExamInfoBinding((LinearLayout) rootView, container, deadtime,
          fastRecharge, leftCount, number, startExam, title, tvTip);
    }
    // Only reached through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
