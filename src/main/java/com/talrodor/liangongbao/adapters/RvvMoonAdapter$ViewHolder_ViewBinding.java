/*
 * Wires the three views of an item_detail_option row onto a RvvMoonAdapter.ViewHolder's fields
 * when constructed, and clears them in unbind. Each binding may be unbound only once: the first
 * unbind nulls the stored target, so a repeat call throws IllegalStateException.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RvvMoonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvvMoonAdapter.ViewHolder target;

  public RvvMoonAdapter$ViewHolder_ViewBinding(RvvMoonAdapter.ViewHolder target, View source) {
    this.target = target;

    // The required lookup fails when the id is absent or the view is not the requested class; the
    // quoted name only appears in that error.
    target.lay_option = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'lay_option'", LinearLayout.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", TextView.class);
  }

  @Override
  public void unbind() {
    RvvMoonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_option = null;
    target.tvOption = null;
    target.textType = null;
  }
}
