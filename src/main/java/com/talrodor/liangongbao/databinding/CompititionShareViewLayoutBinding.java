/*
 * Binds the compitition_share_view_layout layout, a LinearLayout root with five texts and one
 * image. inflate produces the root, and bind resolves desc, desc2, img_lev, result, score and time
 * in that order into final fields. It throws on the first one absent, so a built instance has all
 * six.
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

public final class CompititionShareViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageView imgLev;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private CompititionShareViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView desc2, @NonNull ImageView imgLev, @NonNull TextView result,
      @NonNull TextView score, @NonNull TextView time) {
    this.rootView = rootView;
    this.desc = desc;
    this.desc2 = desc2;
    this.imgLev = imgLev;
    this.result = result;
    this.score = score;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompititionShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompititionShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached here; addView below does that when asked, and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.compitition_share_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompititionShareViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With desc, desc2 and img_lev present but result absent, the third check passes and the
    // fourth breaks with id equal to R.id.result, so score and time are never searched for.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.img_lev;
      // A view with id img_lev that is not an ImageView throws ClassCastException at this
      // assignment instead of being reported as missing.
      ImageView imgLev = rootView.findViewById(id);
      if (imgLev == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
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

      return new CompititionShareViewLayoutBinding((LinearLayout) rootView, desc, desc2, imgLev,
          result, score, time);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
