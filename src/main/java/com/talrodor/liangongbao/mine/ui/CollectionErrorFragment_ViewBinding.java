/*
 * Connects CollectionErrorFragment's view fields and click handler to a root view, and later
 * removes that connection. The constructor looks up seven TextViews by id and assigns them
 * directly into the fragment's package-visible fields. It then attaches a click listener to each
 * of five clickable views; every listener forwards to onViewClicked, where the view id picks the
 * action. unbind clears the fields and listeners and may be called only once.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class CollectionErrorFragment_ViewBinding implements Unbinder {
  private CollectionErrorFragment target;

  /**
   * Kept so unbind can detach the listener. The TextView fields need no such reference because
   * unbind clears them through target.
   */
  private View viewPracticeAll;

  private View viewSingle;

  private View viewMulti;

  private View viewPanduan;

  private View viewAnli;

  public CollectionErrorFragment_ViewBinding(final CollectionErrorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field when the id is missing from
    // source or the view has a different type. The layout and these fields must therefore stay in
    // step.
    target.tv_counts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tv_counts'", TextView.class);
    target.tv_danxuan_count = Utils.findRequiredViewAsType(source, R.id.tv_danxuan_count, "field 'tv_danxuan_count'", TextView.class);
    target.tv_duoxuan_count = Utils.findRequiredViewAsType(source, R.id.tv_duoxuan_count, "field 'tv_duoxuan_count'", TextView.class);
    target.tv_panduan_count = Utils.findRequiredViewAsType(source, R.id.tv_panduan_count, "field 'tv_panduan_count'", TextView.class);
    target.tv_anli_count = Utils.findRequiredViewAsType(source, R.id.tv_anli_count, "field 'tv_anli_count'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvShouca = Utils.findRequiredViewAsType(source, R.id.tv_shouca, "field 'tvShouca'", TextView.class);
    // The description string names the handler method in the error raised when this clickable view
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_PracticeAll, "method 'onViewClicked'");
    viewPracticeAll = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles the re-enable
    // it posts after each click, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_single, "method 'onViewClicked'");
    viewSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_multi, "method 'onViewClicked'");
    viewMulti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_panduan, "method 'onViewClicked'");
    viewPanduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anli, "method 'onViewClicked'");
    viewAnli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionErrorFragment target = this.target;
    // Nulling target first marks the binding as used up, so a second unbind call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_counts = null;
    target.tv_danxuan_count = null;
    target.tv_duoxuan_count = null;
    target.tv_panduan_count = null;
    target.tv_anli_count = null;
    target.tvCollection = null;
    target.tvShouca = null;

    // Removing the listeners drops the references that the views hold, through the anonymous
    // listener classes, back to the fragment.
    viewPracticeAll.setOnClickListener(null);
    viewPracticeAll = null;
    viewSingle.setOnClickListener(null);
    viewSingle = null;
    viewMulti.setOnClickListener(null);
    viewMulti = null;
    viewPanduan.setOnClickListener(null);
    viewPanduan = null;
    viewAnli.setOnClickListener(null);
    viewAnli = null;
  }
}
