/*
 * Connects the five annotated views of an RvMoonAdapter2 row holder to their layout ids, and
 * clears them again on unbind. The constructor fills the holder's fields from the inflated row;
 * unbind nulls those fields and drops the holder.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RvMoonAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private RvMoonAdapter2.ViewHolder target;

  public RvMoonAdapter2$ViewHolder_ViewBinding(RvMoonAdapter2.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field.
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_socre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tv_socre'", TextView.class);
    target.tv_Ans = Utils.findRequiredViewAsType(source, R.id.tv_Ans, "field 'tv_Ans'", TextView.class);
    target.Tv_Stuats = Utils.findRequiredViewAsType(source, R.id.Tv_Stuats, "field 'Tv_Stuats'", TextView.class);
    target.lljiexi = Utils.findRequiredViewAsType(source, R.id.lljiexi, "field 'lljiexi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvMoonAdapter2.ViewHolder target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Name = null;
    target.tv_socre = null;
    target.tv_Ans = null;
    target.Tv_Stuats = null;
    target.lljiexi = null;
  }
}
