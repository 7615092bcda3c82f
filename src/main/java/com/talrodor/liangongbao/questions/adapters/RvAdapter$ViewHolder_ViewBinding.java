/*
 * ButterKnife view binding for RvAdapter.ViewHolder. The constructor finds the title TextView and
 * the nested RecyclerView in the row view and stores them in the holder. unbind clears both fields
 * and may be called only once.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvAdapter.ViewHolder target;

  public RvAdapter$ViewHolder_ViewBinding(RvAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvItemItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItemItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RvAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rvItemItem = null;
  }
}
