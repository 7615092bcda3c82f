/*
 * Binds the dialog_share_layout layout's RelativeLayout root and its three ImageViews to final
 * fields. Either inflate method creates the tree and passes its root to bind. bind looks up
 * share_close, share_img and to_share in order, builds the instance if all exist, and otherwise
 * throws naming the first missing ID.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView toShare;

  private DialogShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareClose, @NonNull ImageView shareImg, @NonNull ImageView toShare) {
    this.rootView = rootView;
    this.shareClose = shareClose;
    this.shareImg = shareImg;
    this.toShare = toShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A failed lookup jumps past the return to the throw, with id still holding that lookup's ID.
    // If share_img is absent, id is R.id.share_img.
    missingId: {
      id = R.id.share_close;
      ImageView shareClose = rootView.findViewById(id);
      if (shareClose == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.to_share;
      ImageView toShare = rootView.findViewById(id);
      if (toShare == null) {
        break missingId;
      }

      // Only runs once all three ImageViews are found. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogShareLayoutBinding((RelativeLayout) rootView, shareClose, shareImg, toShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
