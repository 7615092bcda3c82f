/*
 * Looks up each bound view of MyDownloadFragment in the inflated layout, stores it in the
 * fragment's fields, and sends clicks on the select-all row, the select-all button and the delete
 * text to onViewClicked. The three clickable views are also kept here so that unbind can detach
 * their listeners. unbind reverses the setup by clearing every field, which is why the fragment
 * null-checks views that may be touched after teardown.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;

public class MyDownloadFragment_ViewBinding implements Unbinder {
  private MyDownloadFragment target;

  private View llCkAllSelectedView;
  private View ckAllView;
  private View tvDeleteView;

  public MyDownloadFragment_ViewBinding(final MyDownloadFragment target, View source) {
    this.target = target;

    // The required lookups throw when a view id is missing from the layout or has a different
    // type, naming the field in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mBgaProgress = Utils.findRequiredViewAsType(source, R.id.bga_progress, "field 'mBgaProgress'", BGAProgressBar.class);
    target.mTvChucunSize = Utils.findRequiredViewAsType(source, R.id.tv_chucun_size, "field 'mTvChucunSize'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_ck_all_selected, "field 'll_ck_all_selected' and method 'onViewClicked'");
    target.ll_ck_all_selected = Utils.castView(view, R.id.ll_ck_all_selected, "field 'll_ck_all_selected'", LinearLayout.class);
    llCkAllSelectedView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
    // been handled, so one tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_checkall_delete = Utils.findRequiredViewAsType(source, R.id.ll_checkall_delete, "field 'll_checkall_delete'", LinearLayout.class);
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_all, "field 'ck_all' and method 'onViewClicked'");
    target.ck_all = Utils.castView(view, R.id.ck_all, "field 'ck_all'", Button.class);
    ckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_download_no = Utils.findRequiredViewAsType(source, R.id.tv_download_no, "field 'tv_download_no'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDownloadFragment target = this.target;
    // A second unbind throws instead of silently passing. Clearing target first marks the binding
    // as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBgaProgress = null;
    target.mTvChucunSize = null;
    target.ll_ck_all_selected = null;
    target.ll_checkall_delete = null;
    target.tv_check_all = null;
    target.ck_all = null;
    target.tv_delete = null;
    target.tv_download_no = null;

    // Listeners are detached so the views no longer hold the fragment through target.
    llCkAllSelectedView.setOnClickListener(null);
    llCkAllSelectedView = null;
    ckAllView.setOnClickListener(null);
    ckAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
