/*
 * Fills the view fields of DeptNoticeActivity by looking up each id in the given root view, or in
 * the activity's window decor view when only the activity is passed. findRequiredViewAsType throws
 * if an id is missing or has the wrong view type, and it names the field in the message. unbind
 * sets every bound field to null and throws IllegalStateException if it is called again.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class DeptNoticeActivity_ViewBinding implements Unbinder {
  private DeptNoticeActivity target;

  public DeptNoticeActivity_ViewBinding(DeptNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptNoticeActivity_ViewBinding(DeptNoticeActivity target, View source) {
    this.target = target;

    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.search_go_btn = Utils.findRequiredViewAsType(source, R.id.search_go_btn, "field 'search_go_btn'", TextView.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    target.search_header_clear = Utils.findRequiredViewAsType(source, R.id.search_header_clear, "field 'search_header_clear'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeptNoticeActivity target = this.target;
    // target is cleared just below, so a second unbind call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mRv = null;
    target.search_go_btn = null;
    target.searchedit = null;
    target.search_header_clear = null;
  }
}
