/*
 * Binds the activity_select_exam_type_double_dialog layout to a holder with a divider view, a
 * LinearLayout, cancel and confirm text views, and three WheelView fields. Both inflate overloads
 * pass their root to bind. bind checks the seven required ids in declaration order and constructs
 * the holder only if all are present; otherwise it throws a NullPointerException naming the first
 * id that is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.talrodor.liangongbao.R;

public final class ActivitySelectExamTypeDoubleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The three WheelView fields share one type and differ only by id, so the ids in bind alone
   * decide which wheel lands in which field.
   */
  @NonNull
  public final WheelView wheelview;

  @NonNull
  public final WheelView wheelview2;

  @NonNull
  public final WheelView wheelview3;

  /**
   * Arguments must arrive in this parameter order; swapping the three WheelView arguments would
   * compile but misassign the wheels.
   */
  private ActivitySelectExamTypeDoubleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull LinearLayout ll, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull WheelView wheelview, @NonNull WheelView wheelview2,
      @NonNull WheelView wheelview3) {
    this.rootView = rootView;
    this.line = line;
    this.ll = ll;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelview = wheelview;
    this.wheelview2 = wheelview2;
    this.wheelview3 = wheelview3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExamTypeDoubleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExamTypeDoubleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_exam_type_double_dialog, parent, false);
    // attachToParent being true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExamTypeDoubleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Example: if wheelview is absent, id is R.id.wheelview, wheelview2 and wheelview3 are not
      // searched, and the message names wheelview.
      id = R.id.wheelview;
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      id = R.id.wheelview2;
      WheelView wheelview2 = rootView.findViewById(id);
      if (wheelview2 == null) {
        break missingId;
      }

      id = R.id.wheelview3;
      WheelView wheelview3 = rootView.findViewById(id);
      if (wheelview3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivitySelectExamTypeDoubleDialogBinding((RelativeLayout) rootView, line, ll,
          tvCancel, tvSure, wheelview, wheelview2, wheelview3);
    }
    // The id is converted to its resource name so that the failure can be traced to a specific
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
