/*
 * Connects the fragment's view fields and tab clicks to the layout. The constructor looks up each
 * view by id and writes it into the fragment. It sends taps on the three tab labels to
 * onViewClicked. unbind clears those fields and listeners, so the fragment's null checks then see
 * null views.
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

public class LessonContentsAndExaFragmentAllUp_ViewBinding implements Unbinder {
  private LessonContentsAndExaFragmentAllUp target;

  private View allClickView;
  private View doneClickView;
  private View undoneClickView;

  /**
   * Each lookup is a required one, so a layout without any of these ids fails here, not later when
   * the field is used.
   */
  public LessonContentsAndExaFragmentAllUp_ViewBinding(final LessonContentsAndExaFragmentAllUp target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.net_error = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'net_error'", RelativeLayout.class);
    target.nodata_go_downloaded = Utils.findRequiredViewAsType(source, R.id.nodata_go_downloaded, "field 'nodata_go_downloaded'", ImageView.class);
    target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
    // One lookup serves both the field and the click handler. The view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.video_list_all, "field 'mVideoListAll' and method 'onViewClicked'");
    target.mVideoListAll = Utils.castView(view, R.id.video_list_all, "field 'mVideoListAll'", TextView.class);
    allClickView = view;
    // The debouncing listener ignores a click that comes before it has reset from the previous
    // one, so a double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_done, "field 'mVideoListDone' and method 'onViewClicked'");
    target.mVideoListDone = Utils.castView(view, R.id.video_list_done, "field 'mVideoListDone'", TextView.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_undone, "field 'mVideoListUndone' and method 'onViewClicked'");
    target.mVideoListUndone = Utils.castView(view, R.id.video_list_undone, "field 'mVideoListUndone'", TextView.class);
    undoneClickView = view;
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
    LessonContentsAndExaFragmentAllUp target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The listeners are removed so the label views no longer hold a reference to the fragment
    // through these anonymous classes.
    allClickView.setOnClickListener(null);
    allClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
    undoneClickView.setOnClickListener(null);
    undoneClickView = null;
  }
}
