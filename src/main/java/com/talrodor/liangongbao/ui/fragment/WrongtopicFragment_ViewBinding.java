/*
 * Connects WrongtopicFragment to its inflated layout by assigning the five count TextViews and
 * attaching a click listener to each of the five clickable views. Every listener forwards to
 * onViewClicked, whose switch tells the views apart by id. The clickable views are kept in fields
 * so that unbind can detach their listeners. unbind clears the fragment's fields, removes the
 * listeners and nulls the stored views, and may run only once per binding.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class WrongtopicFragment_ViewBinding implements Unbinder {
  private WrongtopicFragment target;

  private View practiceAllView;

  private View conDanView;

  private View conDuoView;

  private View conPanduanView;

  private View conAnliView;

  /**
   * target is final because the anonymous listeners capture it; they call the fragment directly
   * rather than through this.target, which unbind sets to null.
   */
  public WrongtopicFragment_ViewBinding(final WrongtopicFragment target, View source) {
    this.target = target;

    target.tv_counts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tv_counts'", TextView.class);
    target.tv_danxuan_count = Utils.findRequiredViewAsType(source, R.id.tv_danxuan_count, "field 'tv_danxuan_count'", TextView.class);
    target.tv_duoxuan_count = Utils.findRequiredViewAsType(source, R.id.tv_duoxuan_count, "field 'tv_duoxuan_count'", TextView.class);
    target.tv_panduan_count = Utils.findRequiredViewAsType(source, R.id.tv_panduan_count, "field 'tv_panduan_count'", TextView.class);
    target.tv_anli_count = Utils.findRequiredViewAsType(source, R.id.tv_anli_count, "field 'tv_anli_count'", TextView.class);
    // The description string appears only in the error raised when the id is missing from the
    // layout.
    practiceAllView = Utils.findRequiredView(source, R.id.tv_PracticeAll, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that follows another before it re-enables itself, so
    // a fast double tap cannot start the same screen twice.
    practiceAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    conDanView = Utils.findRequiredView(source, R.id.con_dan, "method 'onViewClicked'");
    conDanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    conDuoView = Utils.findRequiredView(source, R.id.con_duo, "method 'onViewClicked'");
    conDuoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    conPanduanView = Utils.findRequiredView(source, R.id.con_panduan, "method 'onViewClicked'");
    conPanduanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    conAnliView = Utils.findRequiredView(source, R.id.con_anli, "method 'onViewClicked'");
    conAnliView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WrongtopicFragment target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_counts = null;
    target.tv_danxuan_count = null;
    target.tv_duoxuan_count = null;
    target.tv_panduan_count = null;
    target.tv_anli_count = null;

    // Removing the listeners lets go of the anonymous classes, which still hold the fragment
    // through their captured target.
    practiceAllView.setOnClickListener(null);
    practiceAllView = null;
    conDanView.setOnClickListener(null);
    conDanView = null;
    conDuoView.setOnClickListener(null);
    conDuoView = null;
    conPanduanView.setOnClickListener(null);
    conPanduanView = null;
    conAnliView.setOnClickListener(null);
    conAnliView = null;
  }
}
