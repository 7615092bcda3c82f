/*
 * Binds the activity_kung_fu layout to typed fields for eight required children: ImageViews, a
 * RelativeLayout and TextViews. inflate creates the view tree from the layout resource and passes
 * its root to bind. bind resolves each id in a fixed order and builds the binding only when every
 * view is present. Otherwise it throws a NullPointerException whose message carries the resource
 * name of the first absent view. getRoot returns the LinearLayout that was bound.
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

public final class ActivityKungFuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg1;

  /**
   * Resolved as a RelativeLayout, so the view with id bg2 must be one or a subclass; otherwise the
   * assignment in bind throws ClassCastException rather than reporting it missing.
   */
  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView kungFuCount;

  @NonNull
  public final ImageView pBotIv;

  @NonNull
  public final ImageView pCoverIv;

  @NonNull
  public final TextView percentTv;

  private ActivityKungFuBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bg1, @NonNull RelativeLayout bg2, @NonNull ImageView icon,
      @NonNull TextView kungFuCount, @NonNull ImageView pBotIv, @NonNull ImageView pCoverIv,
      @NonNull TextView percentTv) {
    this.rootView = rootView;
    this.back = back;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.icon = icon;
    this.kungFuCount = kungFuCount;
    this.pBotIv = pBotIv;
    this.pCoverIv = pCoverIv;
    this.percentTv = percentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKungFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKungFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent is handled by addView below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_kung_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKungFuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first absent view ends the lookups: if icon is missing, id holds R.id.icon at the break,
    // and kung_fu_count and later ids are not checked.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg1;
      ImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      RelativeLayout bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kung_fu_count;
      TextView kungFuCount = rootView.findViewById(id);
      if (kungFuCount == null) {
        break missingId;
      }

      id = R.id.p_bot_iv;
      ImageView pBotIv = rootView.findViewById(id);
      if (pBotIv == null) {
        break missingId;
      }

      id = R.id.p_cover_iv;
      ImageView pCoverIv = rootView.findViewById(id);
      if (pCoverIv == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = rootView.findViewById(id);
      if (percentTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityKungFuBinding((LinearLayout) rootView, back, bg1, bg2, icon, kungFuCount,
          pBotIv, pCoverIv, percentTv);
    }
    // id still holds the failing view's id, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
