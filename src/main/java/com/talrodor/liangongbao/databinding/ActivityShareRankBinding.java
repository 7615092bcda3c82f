/*
 * Gives typed access to the share button and the image view of the activity_share_rank layout,
 * whose root is a LinearLayout. inflate creates the tree and passes it to bind. bind finds both
 * children by ID and throws if either is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityShareRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView shareIv;

  private ActivityShareRankBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_rank, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRankBinding bind(@NonNull View rootView) {
    int id;
    // If btn_share is missing, id still holds its value when the block is left, so the error names
    // btn_share; share_iv is checked only after btn_share is found.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      return new ActivityShareRankBinding((LinearLayout) rootView, btnShare, shareIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
