/*
 * ButterKnife view binding for RvMoonAdapter2.ViewHolder. The constructor looks up the name,
 * score, action and status TextViews and the LinearLayout in the row view and assigns them to the
 * holder. unbind nulls all five fields and may run only once.
 */
package com.talrodor.liangongbao.adapters;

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

    // Each lookup throws if its id is missing or the view is not of the requested class. The
    // quoted string names the field in that error.
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_socre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tv_socre'", TextView.class);
    target.tv_Ans = Utils.findRequiredViewAsType(source, R.id.tv_Ans, "field 'tv_Ans'", TextView.class);
    target.Tv_Stuats = Utils.findRequiredViewAsType(source, R.id.Tv_Stuats, "field 'Tv_Stuats'", TextView.class);
    target.lljiexi = Utils.findRequiredViewAsType(source, R.id.lljiexi, "field 'lljiexi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvMoonAdapter2.ViewHolder target = this.target;
    // Calling unbind again after the bindings have been cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared only after target is set to null, so a failed second call leaves nothing
    // half-cleared.
    target.tv_Name = null;
    target.tv_socre = null;
    target.tv_Ans = null;
    target.Tv_Stuats = null;
    target.lljiexi = null;
  }
}
