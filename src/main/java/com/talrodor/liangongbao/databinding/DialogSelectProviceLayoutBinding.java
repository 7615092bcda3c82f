/*
 * Binds the dialog_select_provice_layout layout, rooted at a ConstraintLayout, to fields for an
 * ImageView, two TextViews and a RecyclerView. The inflate methods create the view tree and call
 * bind. bind finds im_shutdown, im_sure, ry_select and tv_shen in that order, and builds the
 * instance only if none is missing. A missing view ends binding with a NullPointerException naming
 * that view's ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogSelectProviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imShutdown;

  /**
   * Declared as TextView, so bind expects the view at R.id.im_sure to be a TextView and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final TextView imSure;

  @NonNull
  public final RecyclerView rySelect;

  @NonNull
  public final TextView tvShen;

  private DialogSelectProviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imShutdown, @NonNull TextView imSure, @NonNull RecyclerView rySelect,
      @NonNull TextView tvShen) {
    this.rootView = rootView;
    this.imShutdown = imShutdown;
    this.imSure = imSure;
    this.rySelect = rySelect;
    this.tvShen = tvShen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; attaching follows only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_select_provice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProviceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A null from any lookup breaks out with id still set to that lookup's ID. If ry_select is
    // missing, tv_shen is never searched.
    missingId: {
      id = R.id.im_shutdown;
      ImageView imShutdown = rootView.findViewById(id);
      if (imShutdown == null) {
        break missingId;
      }

      id = R.id.im_sure;
      TextView imSure = rootView.findViewById(id);
      if (imSure == null) {
        break missingId;
      }

      id = R.id.ry_select;
      RecyclerView rySelect = rootView.findViewById(id);
      if (rySelect == null) {
        break missingId;
      }

      id = R.id.tv_shen;
      TextView tvShen = rootView.findViewById(id);
      if (tvShen == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a ConstraintLayout for the cast.
      return new DialogSelectProviceLayoutBinding((ConstraintLayout) rootView, imShutdown, imSure,
          rySelect, tvShen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
