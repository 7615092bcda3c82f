/*
 * Binds the dialog_weekly_question_result layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It exposes nine child views of mixed types: ImageViews, TextViews, a LinearLayout
 * and a nested RelativeLayout. inflate produces the tree and passes it to bind. bind looks up each
 * id in a fixed order and builds the binding only if all nine are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogWeeklyQuestionResultBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the root cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Unlike content in the other dialog bindings here, this one is a LinearLayout, so TextView
   * calls do not apply to it.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView errorCount;

  @NonNull
  public final ImageView resetExe;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final TextView rightRate;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJifen;

  private DialogWeeklyQuestionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout content, @NonNull TextView errorCount,
      @NonNull ImageView resetExe, @NonNull TextView rightCount, @NonNull TextView rightRate,
      @NonNull RelativeLayout rl1, @NonNull TextView tv1, @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.errorCount = errorCount;
    this.resetExe = resetExe;
    this.rightCount = rightCount;
    this.rightRate = rightRate;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklyQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the returned root is the RelativeLayout
    // itself, attached below if requested.
    View root = inflater.inflate(R.layout.dialog_weekly_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklyQuestionResultBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order; the first null breaks out, so later ids are never
    // searched.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById infers its type from the local variable, so a widget of another type at this
      // id throws ClassCastException at this assignment rather than breaking out.
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_count;
      TextView errorCount = rootView.findViewById(R.id.error_count);
      if (errorCount == null) {
        break missingId;
      }

      id = R.id.reset_exe;
      ImageView resetExe = rootView.findViewById(R.id.reset_exe);
      if (resetExe == null) {
        break missingId;
      }

      id = R.id.right_count;
      TextView rightCount = rootView.findViewById(R.id.right_count);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.right_rate;
      TextView rightRate = rootView.findViewById(R.id.right_rate);
      if (rightRate == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(R.id.rl1);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(R.id.tv_jifen);
      if (tvJifen == null) {
        break missingId;
      }

      // All nine views are known non-null here, and the root cast succeeds only for a
      // RelativeLayout root.
      return new DialogWeeklyQuestionResultBinding((RelativeLayout) rootView, close, content,
          errorCount, resetExe, rightCount, rightRate, rl1, tv1, tvJifen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
