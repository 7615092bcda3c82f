/*
 * Holds typed references to the video_download_manager_n_activity layout: a BGAProgressBar, a
 * Button, a RecyclerView list, several TextViews and LinearLayouts, and a nested title bar.
 * inflate creates the tree, and bind looks up ten child ids in order, throwing a
 * NullPointerException that names the first one missing. The titlebar child is not kept as a view.
 * It is found as a plain View and passed to BaseActionbarBinding.bind, and the returned binding
 * becomes the titlebar field. Unlike the item bindings, this one stores the root only once, as
 * rootView.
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

public final class VideoDownloadManagerNActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGAProgressBar bgaProgress;

  @NonNull
  public final Button ckAll;

  @NonNull
  public final LinearLayout llCheckall;

  @NonNull
  public final LinearLayout llCkAllSelected;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A binding for the included title bar, not a View, so the bar's own views are reached through
   * it.
   */
  @NonNull
  public final BaseActionbarBinding titlebar;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvChucunSize;

  @NonNull
  public final TextView tvDownloadAll;

  /**
   * Private, so bind is the only way in, and it has checked each view argument for null.
   */
  private VideoDownloadManagerNActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BGAProgressBar bgaProgress, @NonNull Button ckAll,
      @NonNull LinearLayout llCheckall, @NonNull LinearLayout llCkAllSelected,
      @NonNull RelativeLayout rlSize, @NonNull RecyclerView rvList,
      @NonNull BaseActionbarBinding titlebar, @NonNull TextView tvCheckAll,
      @NonNull TextView tvChucunSize, @NonNull TextView tvDownloadAll) {
    this.rootView = rootView;
    this.bgaProgress = bgaProgress;
    this.ckAll = ckAll;
    this.llCheckall = llCheckall;
    this.llCkAllSelected = llCkAllSelected;
    this.rlSize = rlSize;
    this.rvList = rvList;
    this.titlebar = titlebar;
    this.tvCheckAll = tvCheckAll;
    this.tvChucunSize = tvChucunSize;
    this.tvDownloadAll = tvDownloadAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDownloadManagerNActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadManagerNActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent only supplies layout params,
    // and the explicit addView below needs it non-null.
    View root = inflater.inflate(R.layout.video_download_manager_n_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadManagerNActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below. The return inside is
    // reached only when all ten lookups found a view.
    missingId: {
      id = R.id.bga_progress;
      // id is set before each lookup so a failure names the right view, for example
      // "com.talrodor.liangongbao:id/bga_progress".
      BGAProgressBar bgaProgress = rootView.findViewById(id);
      if (bgaProgress == null) {
        break missingId;
      }

      id = R.id.ck_all;
      Button ckAll = rootView.findViewById(id);
      if (ckAll == null) {
        break missingId;
      }

      id = R.id.ll_checkall;
      LinearLayout llCheckall = rootView.findViewById(id);
      if (llCheckall == null) {
        break missingId;
      }

      id = R.id.ll_ck_all_selected;
      LinearLayout llCkAllSelected = rootView.findViewById(id);
      if (llCkAllSelected == null) {
        break missingId;
      }

      id = R.id.rl_size;
      RelativeLayout rlSize = rootView.findViewById(id);
      if (rlSize == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Looked up as a plain View because it is only handed to BaseActionbarBinding.bind. A
      // missing titlebar is still reported with this id like any other.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs only after the null check above. Anything BaseActionbarBinding.bind throws propagates
      // out of this bind unchanged, and the lookups after it are not reached.
      BaseActionbarBinding binding_titlebar = BaseActionbarBinding.bind(titlebar);

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_chucun_size;
      TextView tvChucunSize = rootView.findViewById(id);
      if (tvChucunSize == null) {
        break missingId;
      }

      id = R.id.tv_download_all;
      TextView tvDownloadAll = rootView.findViewById(id);
      if (tvDownloadAll == null) {
        break missingId;
      }

      // Passes the title bar's binding rather than the View found for it. The other arguments go
      // to fields of the same name in constructor order.
      return new VideoDownloadManagerNActivityBinding((LinearLayout) rootView, bgaProgress, ckAll,
          llCheckall, llCkAllSelected, rlSize, rvList, binding_titlebar, tvCheckAll, tvChucunSize,
          tvDownloadAll);
    }
    // Reached only through a break. getResourceName converts the integer id into its resource
    // entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
