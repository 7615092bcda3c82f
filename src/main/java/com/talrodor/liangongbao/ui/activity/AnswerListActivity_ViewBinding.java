/*
 * Butter Knife binding for AnswerListActivity. It assigns the back icon, the title and the
 * RecyclerView to fields. Clicks on the back icon are routed through a debouncing listener to
 * onViewClicked. unbind clears the fields and the listener and throws if called a second time.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class AnswerListActivity_ViewBinding implements Unbinder {
  private AnswerListActivity target;

  private View toolbarBackView;

  public AnswerListActivity_ViewBinding(AnswerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerListActivity_ViewBinding(final AnswerListActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_back gets both a field and a click handler, so one lookup serves both and is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnswerListActivity target = this.target;
    // A null target means unbind already ran, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.c_RecyclerView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
