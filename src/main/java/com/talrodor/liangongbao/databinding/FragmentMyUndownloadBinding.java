/*
 * Holds typed references to the eleven child views of the fragment_my_undownload layout, plus its
 * RelativeLayout root. Either inflate method creates the tree and passes its root to bind, which
 * may also be given a tree inflated elsewhere. bind checks ids in alphabetical order and stops at
 * the first absent view, throwing with that view's resource name. As a result, a returned binding
 * always has every field filled.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;

public final class FragmentMyUndownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the view it receives to
   * that class, which fails with ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field, this is assigned once in the constructor and is non-null, since
   * bind checks all eleven lookups before constructing.
   */
  @NonNull
  public final BGAProgressBar bgaProgress;

  @NonNull
  public final Button ckAll;

  /**
   * A RelativeLayout looked up by the container id, held apart from rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivDownloadAll;

  @NonNull
  public final LinearLayout llCheckallDelete;

  @NonNull
  public final LinearLayout llCkAllSelected;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvChucunSize;

  @NonNull
  public final TextView tvDelete;

  private FragmentMyUndownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull BGAProgressBar bgaProgress, @NonNull Button ckAll,
      @NonNull RelativeLayout container, @NonNull ImageView ivDownloadAll,
      @NonNull LinearLayout llCheckallDelete, @NonNull LinearLayout llCkAllSelected,
      @NonNull RelativeLayout rlSize, @NonNull RecyclerView rv, @NonNull TextView tvCheckAll,
      @NonNull TextView tvChucunSize, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.bgaProgress = bgaProgress;
    this.ckAll = ckAll;
    this.container = container;
    this.ivDownloadAll = ivDownloadAll;
    this.llCheckallDelete = llCheckallDelete;
    this.llCkAllSelected = llCkAllSelected;
    this.rlSize = rlSize;
    this.rv = rv;
    this.tvCheckAll = tvCheckAll;
    this.tvChucunSize = tvChucunSize;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUndownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUndownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, and addView below attaches instead. So when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_my_undownload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUndownloadBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bga_progress;
      // Assignment casts the generic findViewById result. A view of the wrong class under this id
      // throws ClassCastException instead of being reported as missing.
      BGAProgressBar bgaProgress = rootView.findViewById(R.id.bga_progress);
      if (bgaProgress == null) {
        break missingId;
      }

      id = R.id.ck_all;
      Button ckAll = rootView.findViewById(R.id.ck_all);
      if (ckAll == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_download_all;
      // This ImageView lookup follows the same rule: only a null result breaks out, with id
      // already set to this view's id.
      ImageView ivDownloadAll = rootView.findViewById(R.id.iv_download_all);
      if (ivDownloadAll == null) {
        break missingId;
      }

      id = R.id.ll_checkall_delete;
      LinearLayout llCheckallDelete = rootView.findViewById(R.id.ll_checkall_delete);
      if (llCheckallDelete == null) {
        break missingId;
      }

      id = R.id.ll_ck_all_selected;
      LinearLayout llCkAllSelected = rootView.findViewById(R.id.ll_ck_all_selected);
      if (llCkAllSelected == null) {
        break missingId;
      }

      id = R.id.rl_size;
      RelativeLayout rlSize = rootView.findViewById(R.id.rl_size);
      if (rlSize == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(R.id.tv_check_all);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_chucun_size;
      TextView tvChucunSize = rootView.findViewById(R.id.tv_chucun_size);
      if (tvChucunSize == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all eleven checks. The arguments must follow the constructor's
      // parameter order, because several share a type and would still compile if swapped.
      return new FragmentMyUndownloadBinding((RelativeLayout) rootView, bgaProgress, ckAll,
          container, ivDownloadAll, llCheckallDelete, llCkAllSelected, rlSize, rv, tvCheckAll,
          tvChucunSize, tvDelete);
    }
    // Example: with iv_download_all absent, bga_progress, ck_all and container are found first,
    // and id still holds R.id.iv_download_all. getResourceName turns it into the full name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
