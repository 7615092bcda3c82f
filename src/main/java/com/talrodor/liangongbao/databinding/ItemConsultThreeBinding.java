/*
 * Binds the item_consult_three layout, whose ConstraintLayout root doubles as the field conThree
 * and contains ImageViews under im1, im2 and im3 plus TextViews under tv_name, tv_time and
 * tv_watch. Inflation and binding share one path: inflate builds and optionally attaches the tree,
 * then bind casts the root and fetches the six children in order. A binding is returned only when
 * all six are found.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemConsultThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up; bind assigns the root itself here, so conThree and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout conThree;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatch;

  private ItemConsultThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conThree, @NonNull ImageView im1, @NonNull ImageView im2,
      @NonNull ImageView im3, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.conThree = conThree;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated standalone and not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consult_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the conThree container.
      ConstraintLayout conThree = (ConstraintLayout) rootView;

      // For example, with im1 and im2 present but im3 absent, the break leaves id as R.id.im3, the
      // three TextView lookups are skipped, and the message names im3.
      id = R.id.im1;
      ImageView im1 = rootView.findViewById(id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = rootView.findViewById(id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = rootView.findViewById(id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      return new ItemConsultThreeBinding((ConstraintLayout) rootView, conThree, im1, im2, im3,
          tvName, tvTime, tvWatch);
    }
    // Reached only through a break, so id here is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
