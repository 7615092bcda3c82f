/*
 * Gives typed access to the views of the activity_msg_detail layout: a close ImageView, a
 * SubsamplingScaleImageView, a PDFView, a notice TextView inside a RelativeLayout, a FrameLayout
 * and a plain divider View, all under a LinearLayout root. inflate produces the root and bind
 * resolves each id in turn. The private constructor runs only after all seven lookups succeed, and
 * the first missing id is reported in a NullPointerException.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  /**
   * Typed as plain View, so any widget with id line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final PDFView pdf;

  @NonNull
  public final RelativeLayout rlNotice;

  /**
   * Bound as a FrameLayout, so callers get only FrameLayout and ViewGroup methods from it,
   * whatever its name suggests.
   */
  @NonNull
  public final FrameLayout webView1;

  private ActivityMsgDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull SubsamplingScaleImageView imageView, @NonNull View lineView,
      @NonNull TextView notice, @NonNull PDFView pdf, @NonNull RelativeLayout rlNotice,
      @NonNull FrameLayout webView1) {
    this.rootView = rootView;
    this.close = close;
    this.imageView = imageView;
    this.lineView = lineView;
    this.notice = notice;
    this.pdf = pdf;
    this.rlNotice = rlNotice;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. The returned binding's root is the layout root, never parent.
   */
  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves close, imageView, line_view, notice, pdf, rl_notice and webView1 in that order. For
   * example, if pdf is missing, the first four are found, id stays R.id.pdf, and the break jumps
   * to the throw. rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findViewById is generic, so a view with this id of another class fails here with a
      // ClassCastException rather than reaching the null check.
      SubsamplingScaleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.pdf;
      PDFView pdf = rootView.findViewById(id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.webView1;
      FrameLayout webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      return new ActivityMsgDetailBinding((LinearLayout) rootView, close, imageView, lineView,
          notice, pdf, rlNotice, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
