/*
 * Connects the six view fields of a SpecialAnsAdapter row holder to views found by id in the row
 * layout, and releases them again on unbind.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SpecialAnsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialAnsAdapter.ViewHolder target;

  /**
   * Each lookup requires a view with that id and type in source, so a layout missing any of these
   * ids fails here, when the holder is created.
   */
  public SpecialAnsAdapter$ViewHolder_ViewBinding(SpecialAnsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_Time = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tv_Time'", TextView.class);
    target.Im_Ans = Utils.findRequiredViewAsType(source, R.id.Im_Ans, "field 'Im_Ans'", ImageView.class);
    target.Tv_Stuats = Utils.findRequiredViewAsType(source, R.id.Tv_Stuats, "field 'Tv_Stuats'", TextView.class);
    target.lljiexi = Utils.findRequiredViewAsType(source, R.id.lljiexi, "field 'lljiexi'", LinearLayout.class);
    target.LLSpecial = Utils.findRequiredViewAsType(source, R.id.LLSpecial, "field 'LLSpecial'", LinearLayout.class);
  }

  /**
   * Runs only once: it nulls target first, so a second call throws. It then clears every field so
   * the holder no longer refers to the views.
   */
  @Override
  public void unbind() {
    SpecialAnsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Name = null;
    target.tv_Time = null;
    target.Im_Ans = null;
    target.Tv_Stuats = null;
    target.lljiexi = null;
    target.LLSpecial = null;
  }
}
