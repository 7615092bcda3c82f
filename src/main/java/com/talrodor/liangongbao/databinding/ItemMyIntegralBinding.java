/*
 * Binds the six child views of the item_my_integral layout under a RelativeLayout root: a
 * LinearLayout, four text views and a ProgressBar. inflate creates the tree and passes it to bind.
 * bind searches the ids in field order and returns an instance only when all six are present; the
 * first absent id is reported in the thrown exception.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemMyIntegralBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts the passed view
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LLColor;

  @NonNull
  public final TextView action;

  @NonNull
  public final ProgressBar bbProgress;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView integralDescribe;

  @NonNull
  public final TextView title;

  private ItemMyIntegralBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout LLColor,
      @NonNull TextView action, @NonNull ProgressBar bbProgress, @NonNull TextView describe,
      @NonNull TextView integralDescribe, @NonNull TextView title) {
    this.rootView = rootView;
    this.LLColor = LLColor;
    this.action = action;
    this.bbProgress = bbProgress;
    this.describe = describe;
    this.integralDescribe = integralDescribe;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the inflater is told not to attach, so it returns the item root. The
    // parent only shapes its LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.item_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LLColor;
      LinearLayout LLColor = (LinearLayout) rootView.findViewById(id);
      if (LLColor == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = (TextView) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bb_progress;
      // The cast requires the view with id bb_progress to be a ProgressBar or a subclass of it. A
      // found view of another type fails with ClassCastException rather than the missing-id
      // exception.
      ProgressBar bbProgress = (ProgressBar) rootView.findViewById(id);
      if (bbProgress == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = (TextView) rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.integral_describe;
      TextView integralDescribe = (TextView) rootView.findViewById(id);
      if (integralDescribe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemMyIntegralBinding((RelativeLayout) rootView, LLColor, action, bbProgress,
          describe, integralDescribe, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
