/*
 * Wires the three views of an item_detail_option row onto a RvvAdapter.ViewHolder's fields when it
 * is constructed, and nulls them again in unbind. Construction and unbind pair once per binding:
 * after the first unbind the stored target is null, so a second call throws.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RvvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvvAdapter.ViewHolder target;

  public RvvAdapter$ViewHolder_ViewBinding(RvvAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails if the id is missing from the row or the view has
    // another class; the quoted field name only labels that error.
    target.lay_option = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'lay_option'", LinearLayout.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", TextView.class);
  }

  @Override
  public void unbind() {
    RvvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_option = null;
    target.tvOption = null;
    target.textType = null;
  }
}
