/*
 * Binds the item_consult_one layout: a ConstraintLayout root, exposed both by getRoot and as
 * conOne, holding an ImageView under im_url and TextViews under tv_name, tv_time and tv_watch. The
 * inflate overloads create the tree and pass it to bind. bind takes the root as conOne and looks
 * up the four children in order, throwing on the first one missing.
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

public final class ItemConsultOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ImageView imUrl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatch;

  private ItemConsultOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conOne, @NonNull ImageView imUrl, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.conOne = conOne;
    this.imUrl = imUrl;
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
  public static ItemConsultOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater; addView below does it, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_consult_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the conOne container.
      ConstraintLayout conOne = (ConstraintLayout) rootView;

      // im_url is searched first; if it is absent the exception names it even when the TextViews
      // are also missing, since only the first failure is reported.
      id = R.id.im_url;
      ImageView imUrl = rootView.findViewById(id);
      if (imUrl == null) {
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

      // The root is cast twice, once for conOne and once here; both casts refer to the same
      // instance.
      return new ItemConsultOneBinding((ConstraintLayout) rootView, conOne, imUrl, tvName, tvTime,
          tvWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
