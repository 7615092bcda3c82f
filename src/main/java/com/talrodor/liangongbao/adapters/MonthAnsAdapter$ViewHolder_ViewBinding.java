/*
 * Looks up the five views of a month exam row by id, casts them to their expected types, stores
 * them in the holder's fields, and sets those fields back to null on unbind.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MonthAnsAdapter$ViewHolder_ViewBinding implements Unbinder{
  private MonthAnsAdapter.ViewHolder target;

  public MonthAnsAdapter$ViewHolder_ViewBinding(MonthAnsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view has a different type; the quoted field
    // name appears in that error.
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_Time = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tv_Time'", TextView.class);
    target.Im_Ans = Utils.findRequiredViewAsType(source, R.id.Im_Ans, "field 'Im_Ans'", ImageView.class);
    target.Tv_Stuats = Utils.findRequiredViewAsType(source, R.id.Tv_Stuats, "field 'Tv_Stuats'", TextView.class);
    target.lljiexi = Utils.findRequiredViewAsType(source, R.id.lljiexi, "field 'lljiexi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthAnsAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Name = null;
    target.tv_Time = null;
    target.Im_Ans = null;
    target.Tv_Stuats = null;
    target.lljiexi = null;
  }
}
