/*
 * Connects the toolbar title and list views of ChangeClassActivity to its fields, finding them
 * under the given root view or the window's decor view. unbind sets both fields to null again.
 */
package com.talrodor.liangongbao.common.changeclazz;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ChangeClassActivity_ViewBinding implements Unbinder {
  private ChangeClassActivity target;

  public ChangeClassActivity_ViewBinding(ChangeClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeClassActivity_ViewBinding(ChangeClassActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeClassActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRecyclerView = null;
  }
}
