/*
 * Wraps an inflated zhuanshi_new_tip layout with a LinearLayout root, exposing five ImageViews as
 * final fields. Both inflate overloads end in bind. bind checks click1, click2, click3, iv_close
 * and iv_zhuanshi_tip in that order and throws naming the first id it does not find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ZhuanshiNewTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * click1 to click3 and the two other images are only bound here; this class sets no listeners on
   * them.
   */
  @NonNull
  public final ImageView click1;

  @NonNull
  public final ImageView click2;

  @NonNull
  public final ImageView click3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivZhuanshiTip;

  private ZhuanshiNewTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView click1,
      @NonNull ImageView click2, @NonNull ImageView click3, @NonNull ImageView ivClose,
      @NonNull ImageView ivZhuanshiTip) {
    this.rootView = rootView;
    this.click1 = click1;
    this.click2 = click2;
    this.click3 = click3;
    this.ivClose = ivClose;
    this.ivZhuanshiTip = ivZhuanshiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuanshiNewTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuanshiNewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.zhuanshi_new_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuanshiNewTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // For example, if click2 is absent, click1 is found, id becomes R.id.click2, and control
      // leaves the block without searching the last three ids.
      id = R.id.click1;
      ImageView click1 = rootView.findViewById(id);
      if (click1 == null) {
        break missingId;
      }

      id = R.id.click2;
      ImageView click2 = rootView.findViewById(id);
      if (click2 == null) {
        break missingId;
      }

      id = R.id.click3;
      ImageView click3 = rootView.findViewById(id);
      if (click3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_zhuanshi_tip;
      ImageView ivZhuanshiTip = rootView.findViewById(id);
      if (ivZhuanshiTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even though all five images were found.
      return new ZhuanshiNewTipBinding((LinearLayout) rootView, click1, click2, click3, ivClose,
          ivZhuanshiTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
