/*
 * Gives typed access to the six views of the exchange layout under a LinearLayout root: three
 * TextViews, two ImageViews and a nested LinearLayout. inflate builds the layout and passes it to
 * bind. bind finds each id in turn and throws naming the first missing view, so a returned binding
 * always holds every view.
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

public final class ActivityExchangeBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView before;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView imgStatus;

  /**
   * A container rather than a single widget, typed as LinearLayout, so the layout must use that
   * class at ll_score.
   */
  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView score;

  /**
   * Private; bind is the only caller, after all lookups succeed.
   */
  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView before,
      @NonNull TextView current, @NonNull ImageView imgStatus, @NonNull LinearLayout llScore,
      @NonNull ImageView more, @NonNull TextView score) {
    this.rootView = rootView;
    this.before = before;
    this.current = current;
    this.imgStatus = imgStatus;
    this.llScore = llScore;
    this.more = more;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from before to score; a null result breaks out with id left on that view, and
    // that id is what the error reports.
    missingId: {
      id = R.id.before;
      TextView before = rootView.findViewById(id);
      if (before == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // All six views were found, so the constructor receives no nulls.
      return new ActivityExchangeBinding((LinearLayout) rootView, before, current, imgStatus,
          llScore, more, score);
    }
    // Turns the failing id into a name such as com.talrodor.liangongbao:id/img_status for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
