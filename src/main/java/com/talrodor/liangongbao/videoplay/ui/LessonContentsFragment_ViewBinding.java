/*
 * Attaches a lesson-contents fragment's views to its fields by id: a RecyclerView, several status
 * and text views, a progress bar, and six clickable views (video_list_all, video_list_done,
 * video_list_undone, tv_listall, tv_download, iv_download). All six clicks go to the fragment's
 * single onViewClicked, which has to tell them apart by view id. Every lookup is required, so a
 * layout that lacks any of these ids, or gives one a different type, throws during binding. unbind
 * clears every field and listener and can run only once per binding.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LessonContentsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a non-null value means the bindings are still live.
   */
  private LessonContentsFragment target;

  /**
   * Each clickable view is kept so unbind can remove its click listener.
   */
  private View videoListAllClickView;
  private View videoListDoneClickView;
  private View videoListUndoneClickView;
  private View tvListallClickView;
  private View tvDownloadClickView;
  private View ivDownloadClickView;

  /**
   * There is no decor-view form of this constructor; the caller must pass a root view that
   * contains every bound id.
   */
  public LessonContentsFragment_ViewBinding(final LessonContentsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // Field name and id differ here: net_error is bound to no_date_view, so a layout change must
    // keep that id.
    target.net_error = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'net_error'", RelativeLayout.class);
    target.nodata_go_downloaded = Utils.findRequiredViewAsType(source, R.id.nodata_go_downloaded, "field 'nodata_go_downloaded'", ImageView.class);
    target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
    // Looked up once as a plain View for the listener, then cast to TextView for the field; a
    // wrong type throws at the cast.
    view = Utils.findRequiredView(source, R.id.video_list_all, "field 'mVideoListAll' and method 'onViewClicked'");
    target.mVideoListAll = Utils.castView(view, R.id.video_list_all, "field 'mVideoListAll'", TextView.class);
    videoListAllClickView = view;
    // Debounced, so a tap that arrives before the previous click's handling has been released on
    // the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_done, "field 'mVideoListDone' and method 'onViewClicked'");
    target.mVideoListDone = Utils.castView(view, R.id.video_list_done, "field 'mVideoListDone'", TextView.class);
    videoListDoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_undone, "field 'mVideoListUndone' and method 'onViewClicked'");
    target.mVideoListUndone = Utils.castView(view, R.id.video_list_undone, "field 'mVideoListUndone'", TextView.class);
    videoListUndoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views use a plain typed lookup, and no reference is kept for unbind.
    target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_listall, "field 'tv_listall' and method 'onViewClicked'");
    target.tv_listall = Utils.castView(view, R.id.tv_listall, "field 'tv_listall'", TextView.class);
    tvListallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // costomProgresshours keeps the fragment's field spelling and is bound to progress_hours.
    target.costomProgresshours = Utils.findRequiredViewAsType(source, R.id.progress_hours, "field 'costomProgresshours'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_shengyu1 = Utils.findRequiredViewAsType(source, R.id.tv_shengyu1, "field 'tv_shengyu1'", TextView.class);
    target.tv_shengyu2 = Utils.findRequiredViewAsType(source, R.id.tv_shengyu2, "field 'tv_shengyu2'", TextView.class);
    target.tv_remaindays = Utils.findRequiredViewAsType(source, R.id.tv_remaindays, "field 'tv_remaindays'", TextView.class);
    // The download text and the download icon share the same onViewClicked entry point.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    ivDownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LessonContentsFragment target = this.target;
    // Throws on a repeated unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the fragment stops holding these views.
    target.recyclerView = null;
    target.net_error = null;
    target.nodata_go_downloaded = null;
    target.nodata_img = null;
    target.mVideoListAll = null;
    target.mVideoListDone = null;
    target.mVideoListUndone = null;
    target.no_sub = null;
    target.tv_error = null;
    target.tv_endTime = null;
    target.tv_listall = null;
    target.costomProgresshours = null;
    target.tv_progress = null;
    target.tv_date = null;
    target.tv_shengyu1 = null;
    target.tv_shengyu2 = null;
    target.tv_remaindays = null;
    target.tvDownload = null;
    target.ivDownload = null;

    // Each stored view drops its listener, which references the fragment, and then the stored
    // reference itself is released.
    videoListAllClickView.setOnClickListener(null);
    videoListAllClickView = null;
    videoListDoneClickView.setOnClickListener(null);
    videoListDoneClickView = null;
    videoListUndoneClickView.setOnClickListener(null);
    videoListUndoneClickView = null;
    tvListallClickView.setOnClickListener(null);
    tvListallClickView = null;
    tvDownloadClickView.setOnClickListener(null);
    tvDownloadClickView = null;
    ivDownloadClickView.setOnClickListener(null);
    ivDownloadClickView = null;
  }
}
