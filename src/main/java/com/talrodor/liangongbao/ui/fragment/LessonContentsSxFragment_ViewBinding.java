/*
 * Binds the lesson contents fragment's views and its three video-list tabs. The constructor looks
 * up each required view in the inflated layout and writes it straight into the fragment's fields.
 * It gives each tab its own debounced click listener that forwards to the fragment's single
 * onViewClicked handler. The tab views are also kept in this object so unbind can detach their
 * listeners later. unbind must be called exactly once, after which both the fragment's fields and
 * the cached tab views are null.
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

public class LessonContentsSxFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the binding as cleared.
   */
  private LessonContentsSxFragment target;

  /**
   * The tab views are cached here so unbind can remove their listeners even after the fragment's
   * matching fields have been set to null.
   */
  private View videoListAllView;

  private View videoListDoneView;

  private View videoListUndoneView;

  public LessonContentsSxFragment_ViewBinding(final LessonContentsSxFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or has another type, and
    // names the field in the message, so a layout edit fails at bind time rather than later.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.net_error = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'net_error'", RelativeLayout.class);
    target.nodata_go_downloaded = Utils.findRequiredViewAsType(source, R.id.nodata_go_downloaded, "field 'nodata_go_downloaded'", ImageView.class);
    target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
    // The plain lookup comes first so the same View can be stored both as the typed field and as
    // the untyped listener holder.
    view = Utils.findRequiredView(source, R.id.video_list_all, "field 'mVideoListAll' and method 'onViewClicked'");
    target.mVideoListAll = Utils.castView(view, R.id.video_list_all, "field 'mVideoListAll'", TextView.class);
    videoListAllView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the last one was handled;
    // all three tabs share target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_done, "field 'mVideoListDone' and method 'onViewClicked'");
    target.mVideoListDone = Utils.castView(view, R.id.video_list_done, "field 'mVideoListDone'", TextView.class);
    videoListDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_undone, "field 'mVideoListUndone' and method 'onViewClicked'");
    target.mVideoListUndone = Utils.castView(view, R.id.video_list_undone, "field 'mVideoListUndone'", TextView.class);
    videoListUndoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled through it.
    LessonContentsSxFragment target = this.target;
    // A second unbind call fails here instead of hitting null views below.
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

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // fragment.
    videoListAllView.setOnClickListener(null);
    videoListAllView = null;
    videoListDoneView.setOnClickListener(null);
    videoListDoneView = null;
    videoListUndoneView.setOnClickListener(null);
    videoListUndoneView = null;
  }
}
