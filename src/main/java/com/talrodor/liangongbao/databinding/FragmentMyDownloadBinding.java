/*
 * Binds the fragment_my_download layout to typed references for its ten child views and keeps them
 * with the RelativeLayout root. Both inflate methods build the view tree and hand its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks the views up in
 * alphabetical id order and builds the binding only when every one is present. Otherwise it throws
 * an exception naming the first id it could not find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;

public final class FragmentMyDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and set once in the private constructor. None can be null,
   * because bind calls the constructor only after all ten lookups succeed.
   */
  @NonNull
  public final BGAProgressBar bgaProgress;

  @NonNull
  public final Button ckAll;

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

  @NonNull
  public final TextView tvDownloadNo;

  private FragmentMyDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull BGAProgressBar bgaProgress, @NonNull Button ckAll,
      @NonNull LinearLayout llCheckallDelete, @NonNull LinearLayout llCkAllSelected,
      @NonNull RelativeLayout rlSize, @NonNull RecyclerView rv, @NonNull TextView tvCheckAll,
      @NonNull TextView tvChucunSize, @NonNull TextView tvDelete, @NonNull TextView tvDownloadNo) {
    this.rootView = rootView;
    this.bgaProgress = bgaProgress;
    this.ckAll = ckAll;
    this.llCheckallDelete = llCheckallDelete;
    this.llCkAllSelected = llCkAllSelected;
    this.rlSize = rlSize;
    this.rv = rv;
    this.tvCheckAll = tvCheckAll;
    this.tvChucunSize = tvChucunSize;
    this.tvDelete = tvDelete;
    this.tvDownloadNo = tvDownloadNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout params, and addView below does
    // the attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDownloadBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bga_progress;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out as missing.
      BGAProgressBar bgaProgress = rootView.findViewById(R.id.bga_progress);
      if (bgaProgress == null) {
        break missingId;
      }

      id = R.id.ck_all;
      Button ckAll = rootView.findViewById(R.id.ck_all);
      if (ckAll == null) {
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

      id = R.id.tv_download_no;
      TextView tvDownloadNo = rootView.findViewById(R.id.tv_download_no);
      if (tvDownloadNo == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout here, so bind only accepts a tree whose root is
      // one.
      return new FragmentMyDownloadBinding((RelativeLayout) rootView, bgaProgress, ckAll,
          llCheckallDelete, llCkAllSelected, rlSize, rv, tvCheckAll, tvChucunSize, tvDelete,
          tvDownloadNo);
    }
    // Example: if only tv_delete is absent, the eight earlier lookups pass and id is left as
    // R.id.tv_delete. Its full resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
