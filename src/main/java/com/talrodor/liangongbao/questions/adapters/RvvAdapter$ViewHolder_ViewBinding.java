/*
 * Connects the three views of an RvvAdapter row holder to their layout ids, and clears them on
 * unbind. The field tvOption is bound from the id tv_option.
 */
package com.talrodor.liangongbao.questions.adapters;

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

    target.lay_option = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'lay_option'", LinearLayout.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", TextView.class);
  }

  @Override
  public void unbind() {
    RvvAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_option = null;
    target.tvOption = null;
    target.textType = null;
  }
}
