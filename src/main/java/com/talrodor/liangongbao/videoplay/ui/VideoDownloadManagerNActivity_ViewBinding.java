/*
 * Stores the activity's list, progress bar, storage-size label, toolbar label and select-all
 * button from the view tree. It also sends debounced clicks on three views to the activity's
 * single onViewClicked, which has to tell them apart by id. The one-argument constructor searches
 * the window's decor view, so the activity's content view must be set first. unbind nulls the
 * fields and detaches the listeners.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;

/**
 * Connects VideoDownloadManagerNActivity's views and its select-all, my-downloads and download
 * clicks. Each instance can be unbound only once.
 */
public class VideoDownloadManagerNActivity_ViewBinding implements Unbinder {
  private VideoDownloadManagerNActivity target;

  /**
   * The select-all row and the download-all view have no field in the activity. unbind needs these
   * references to detach their listeners.
   */
  private View llCkAllSelectedView;

  private View toolbarRightView;

  private View tvDownloadAllView;

  public VideoDownloadManagerNActivity_ViewBinding(VideoDownloadManagerNActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDownloadManagerNActivity_ViewBinding(final VideoDownloadManagerNActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, and the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.mBgaProgress = Utils.findRequiredViewAsType(source, R.id.bga_progress, "field 'mBgaProgress'", BGAProgressBar.class);
    target.mTvChucunSize = Utils.findRequiredViewAsType(source, R.id.tv_chucun_size, "field 'mTvChucunSize'", TextView.class);
    // One lookup serves both the field and the click listener, and castView then checks the class.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'onViewClicked'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener ignores a quick second tap, so one tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ck_all = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ck_all'", Button.class);
    // This view gets only a listener and is stored in no field.
    view = Utils.findRequiredView(source, R.id.ll_ck_all_selected, "method 'onViewClicked'");
    llCkAllSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_all, "method 'onViewClicked'");
    tvDownloadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDownloadManagerNActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mBgaProgress = null;
    target.mTvChucunSize = null;
    target.toolbar_right = null;
    target.ck_all = null;

    // Clearing each listener releases that anonymous class's reference to the activity.
    llCkAllSelectedView.setOnClickListener(null);
    llCkAllSelectedView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvDownloadAllView.setOnClickListener(null);
    tvDownloadAllView = null;
  }
}
