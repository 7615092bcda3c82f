/*
 * Binds the fragment's views by id and sends clicks on the all-select and delete views to
 * onViewClicked, as ButterKnife does. The constructor fills the fragment's fields and throws if a
 * required view is missing. unbind nulls those fields, detaches both listeners and can run only
 * once.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.BGAProgressBar;

public class MyDownloadFragment_ViewBinding implements Unbinder {
  private MyDownloadFragment target;

  private View allSelectedView;
  private View tvDeleteView;

  public MyDownloadFragment_ViewBinding(final MyDownloadFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mBgaProgress = Utils.findRequiredViewAsType(source, R.id.bga_progress, "field 'mBgaProgress'", BGAProgressBar.class);
    target.mTvChucunSize = Utils.findRequiredViewAsType(source, R.id.tv_chucun_size, "field 'mTvChucunSize'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, and the view is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.all_selected, "field 'mTextView' and method 'onViewClicked'");
    target.mTextView = Utils.castView(view, R.id.all_selected, "field 'mTextView'", TextView.class);
    allSelectedView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mReSeleDelete = Utils.findRequiredViewAsType(source, R.id.re_sele_delete, "field 'mReSeleDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDownloadFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBgaProgress = null;
    target.mTvChucunSize = null;
    target.mTextView = null;
    target.mTvDelete = null;
    target.mReSeleDelete = null;

    // Removing the listeners stops the views from holding the fragment through them.
    allSelectedView.setOnClickListener(null);
    allSelectedView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
