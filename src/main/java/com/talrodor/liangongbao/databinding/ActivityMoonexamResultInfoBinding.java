/*
 * Gives typed access to the views of the activity_moonexam_result_info layout, rooted at a
 * LinearLayout. Its fields match ActivityMonthexamResultInfoBinding except that the back and more
 * controls are TextViews (tv_back, tv_more), so all eight bound children are TextViews. Either
 * inflate overload hands the inflated root to bind, which resolves every id before building the
 * instance and throws on the first missing one.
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

public final class ActivityMoonexamResultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvIsPass;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so the only way to get an instance is through bind, once all eight lookups have
   * succeeded.
   */
  private ActivityMoonexamResultInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvIsPass, @NonNull TextView count, @NonNull TextView rate,
      @NonNull TextView rightCount, @NonNull TextView score, @NonNull TextView time,
      @NonNull TextView tvBack, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.TvIsPass = TvIsPass;
    this.count = count;
    this.rate = rate;
    this.rightCount = rightCount;
    this.score = score;
    this.time = time;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoonexamResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called. Inflating with
   * attachToRoot false keeps the return value the layout root while still letting parent supply
   * layout params.
   */
  @NonNull
  public static ActivityMoonexamResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moonexam_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run TvIsPass, count, rate, right_count, score, time, tv_back, tv_more. If both tv_back
   * and tv_more are missing, id holds R.id.tv_back when the break fires, so only tv_back is
   * reported. The final cast requires rootView to be a LinearLayout.
   */
  @NonNull
  public static ActivityMoonexamResultInfoBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ActivityMoonexamResultInfoBinding((LinearLayout) rootView, TvIsPass, count, rate,
          rightCount, score, time, tvBack, tvMore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
