/*
 * Connects a LessonContentsAndExaFragmentAll2 to its layout: the constructor looks up nine views
 * by id in the source view, stores them in the fragment's fields, and attaches click listeners to
 * the three list tabs, all of which forward to the fragment's onViewClicked. Each lookup is
 * required, so a missing id or a wrong view type fails at construction, with the quoted field name
 * in the message. unbind undoes everything exactly once, first clearing the fragment's fields and
 * then detaching the three listeners held here.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LessonContentsAndExaFragmentAll2_ViewBinding implements Unbinder {
  private LessonContentsAndExaFragmentAll2 target;

  /**
   * Held separately from the fragment's field so unbind can still detach the listener after the
   * fragment's references are nulled.
   */
  private View videoListAllView;

  private View videoListDoneView;

  private View videoListUndoneView;

  public LessonContentsAndExaFragmentAll2_ViewBinding(
          final LessonContentsAndExaFragmentAll2 target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.net_error = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'net_error'", RelativeLayout.class);
    target.nodata_go_downloaded = Utils.findRequiredViewAsType(source, R.id.nodata_go_downloaded, "field 'nodata_go_downloaded'", ImageView.class);
    target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_list_all, "field 'mVideoListAll' and method 'onViewClicked'");
    target.mVideoListAll = Utils.castView(view, R.id.video_list_all, "field 'mVideoListAll'", TextView.class);
    videoListAllView = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three tabs share this one handler, so the fragment must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_done, "field 'mVideoListDone' and method 'onViewClicked'");
    target.mVideoListDone = Utils.castView(view, R.id.video_list_done, "field 'mVideoListDone'", TextView.class);
    videoListDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_undone, "field 'mVideoListUndone' and method 'onViewClicked'");
    target.mVideoListUndone = Utils.castView(view, R.id.video_list_undone, "field 'mVideoListUndone'", TextView.class);
    videoListUndoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  public void unbind() {
    LessonContentsAndExaFragmentAll2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second unbind call hits the check above and throws.
    this.target = null;

    target.mRv = null;
    target.net_error = null;
    target.nodata_go_downloaded = null;
    target.nodata_img = null;
    target.mVideoListAll = null;
    target.mVideoListDone = null;
    target.mVideoListUndone = null;
    target.no_sub = null;
    target.tv_error = null;

    // Removing the listeners drops the anonymous objects that hold the fragment, so these views no
    // longer keep it reachable.
    videoListAllView.setOnClickListener(null);
    videoListAllView = null;
    videoListDoneView.setOnClickListener(null);
    videoListDoneView = null;
    videoListUndoneView.setOnClickListener(null);
    videoListUndoneView = null;
  }
}
