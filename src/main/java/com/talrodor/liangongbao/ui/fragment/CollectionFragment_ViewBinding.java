/*
 * Connects CollectionFragment to its layout. The constructor looks up the five count TextViews and
 * writes them into the fragment's fields. It then gives each of the five clickable views its own
 * listener, and every listener forwards to onViewClicked. Those views are kept in fields so that
 * unbind can detach the listeners and drop every reference, and unbind works only once per
 * binding.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses the null value to detect a second
   * call.
   */
  private CollectionFragment target;

  private View practiceAllView;

  private View danView;

  private View duoView;

  private View panduanView;

  private View anliView;

  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    // These lookups are required: a missing id or a view of another type makes the constructor
    // fail, and the error names the quoted field.
    target.tv_counts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tv_counts'", TextView.class);
    target.tv_danxuan_count = Utils.findRequiredViewAsType(source, R.id.tv_danxuan_count, "field 'tv_danxuan_count'", TextView.class);
    target.tv_duoxuan_count = Utils.findRequiredViewAsType(source, R.id.tv_duoxuan_count, "field 'tv_duoxuan_count'", TextView.class);
    target.tv_panduan_count = Utils.findRequiredViewAsType(source, R.id.tv_panduan_count, "field 'tv_panduan_count'", TextView.class);
    target.tv_anli_count = Utils.findRequiredViewAsType(source, R.id.tv_anli_count, "field 'tv_anli_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_PracticeAll, "method 'onViewClicked'");
    practiceAllView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_dan, "method 'onViewClicked'");
    danView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_duo, "method 'onViewClicked'");
    duoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_panduan, "method 'onViewClicked'");
    panduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_anli, "method 'onViewClicked'");
    anliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_counts = null;
    target.tv_danxuan_count = null;
    target.tv_duoxuan_count = null;
    target.tv_panduan_count = null;
    target.tv_anli_count = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the fragment.
    practiceAllView.setOnClickListener(null);
    practiceAllView = null;
    danView.setOnClickListener(null);
    danView = null;
    duoView.setOnClickListener(null);
    duoView = null;
    panduanView.setOnClickListener(null);
    panduanView = null;
    anliView.setOnClickListener(null);
    anliView = null;
  }
}
