/*
 * Binds the fragment's views from its inflated root and sends clicks on the three tab views to
 * onViewClicked through debouncing listeners. Each required lookup throws when its id is missing
 * from the layout or has the wrong type. unbind clears every field and click listener and can run
 * only once.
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

public class LessonContentsAndExaFragmentAllAgain_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LessonContentsAndExaFragmentAllAgain target;

  /**
   * The tab views are kept here so that unbind can remove their listeners.
   */
  private View viewAll;

  private View viewDone;

  private View viewUndone;

  public LessonContentsAndExaFragmentAllAgain_ViewBinding(
      final LessonContentsAndExaFragmentAllAgain target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.net_error = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'net_error'", RelativeLayout.class);
    target.nodata_go_downloaded = Utils.findRequiredViewAsType(source, R.id.nodata_go_downloaded, "field 'nodata_go_downloaded'", ImageView.class);
    target.nodata_img = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodata_img'", ImageView.class);
    // The view is looked up once, cast into the typed field and also kept untyped so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.video_list_all, "field 'mVideoListAll' and method 'onViewClicked'");
    target.mVideoListAll = Utils.castView(view, R.id.video_list_all, "field 'mVideoListAll'", TextView.class);
    viewAll = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so one tap
    // switches the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_done, "field 'mVideoListDone' and method 'onViewClicked'");
    target.mVideoListDone = Utils.castView(view, R.id.video_list_done, "field 'mVideoListDone'", TextView.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_list_undone, "field 'mVideoListUndone' and method 'onViewClicked'");
    target.mVideoListUndone = Utils.castView(view, R.id.video_list_undone, "field 'mVideoListUndone'", TextView.class);
    viewUndone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.no_sub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'no_sub'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  public void unbind() {
    LessonContentsAndExaFragmentAllAgain target = this.target;
    // A second call throws instead of clearing twice.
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

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewUndone.setOnClickListener(null);
    viewUndone = null;
  }
}
