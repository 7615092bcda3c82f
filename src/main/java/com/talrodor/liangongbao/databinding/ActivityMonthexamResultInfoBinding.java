/*
 * Gives typed access to the views of the activity_monthexam_result_info layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * six TextViews and two ImageViews by id and only then calls the private constructor, so a
 * finished binding never holds a null view. If any id is absent, bind throws a
 * NullPointerException that names the missing id instead of returning a partial binding.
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

public final class ActivityMonthexamResultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvIsPass;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMonthexamResultInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvIsPass, @NonNull TextView count, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull TextView rate, @NonNull TextView rightCount,
      @NonNull TextView score, @NonNull TextView time) {
    this.rootView = rootView;
    this.TvIsPass = TvIsPass;
    this.count = count;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.rate = rate;
    this.rightCount = rightCount;
    this.score = score;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityMonthexamResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * layout is always inflated with attachToRoot false, so the inflater returns the layout's own
   * root rather than parent. A non-null parent still supplies layout params, and the root is then
   * added by hand.
   */
  @NonNull
  public static ActivityMonthexamResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monthexam_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first one missing. For example, with img_more
   * absent, TvIsPass, count and img_back are found, id is left at R.id.img_more, and the break
   * skips the constructor, so the exception names img_more. rootView itself must be a
   * LinearLayout, or the cast at the end fails.
   */
  @NonNull
  public static ActivityMonthexamResultInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.TvIsPass;
      TextView TvIsPass = rootView.findViewById(id);
      if (TvIsPass == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.right_count;
      TextView rightCount = rootView.findViewById(id);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ActivityMonthexamResultInfoBinding((LinearLayout) rootView, TvIsPass, count,
          imgBack, imgMore, rate, rightCount, score, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
