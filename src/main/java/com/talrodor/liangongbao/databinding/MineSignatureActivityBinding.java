/*
 * Binds the mine_signature_activity layout: a LinearLayout root holding one ImageView and three
 * TextViews, found by the ids iv_sign, tv_content, tv_date and tv_sign. Both inflate overloads end
 * in bind. bind returns a binding only when all four views exist, and otherwise throws a
 * NullPointerException naming the first id that was not found.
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

public final class MineSignatureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSign;

  /**
   * Only bind calls this, after verifying each view, so the fields are non-null without any checks
   * here.
   */
  private MineSignatureActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. A missing id then throws
   * after the root is already attached.
   */
  @NonNull
  public static MineSignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_signature_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSignatureActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With tv_date and tv_sign both absent,
      // id holds R.id.tv_date when the block is left.
      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      return new MineSignatureActivityBinding((LinearLayout) rootView, ivSign, tvContent, tvDate,
          tvSign);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
