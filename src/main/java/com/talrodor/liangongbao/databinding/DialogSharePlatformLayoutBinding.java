/*
 * Holds direct references to the three TextViews of the dialog_share_platform_layout tree so
 * callers skip repeated lookups. Both inflate overloads build the tree and pass it to bind, which
 * resolves each child by id. A binding is returned only when all three are found; otherwise bind
 * throws.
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

public final class DialogSharePlatformLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancle;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareWx;

  private DialogSharePlatformLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareCancle, @NonNull TextView sharePyq, @NonNull TextView shareWx) {
    this.rootView = rootView;
    this.shareCancle = shareCancle;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is deferred to the check below, so
    // the returned root is the layout's own root even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_platform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePlatformLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the shared error path below, so reaching the return means
    // every view was found.
    missingId: {
      id = R.id.share_cancle;
      TextView shareCancle = rootView.findViewById(R.id.share_cancle);
      if (shareCancle == null) {
        break missingId;
      }

      id = R.id.share_pyq;
      TextView sharePyq = rootView.findViewById(R.id.share_pyq);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.share_wx;
      TextView shareWx = rootView.findViewById(R.id.share_wx);
      if (shareWx == null) {
        break missingId;
      }

      return new DialogSharePlatformLayoutBinding((LinearLayout) rootView, shareCancle, sharePyq,
          shareWx);
    }
    // id still holds the last id tried, so the message names the first missing view, such as
    // share_pyq when only share_cancle resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
