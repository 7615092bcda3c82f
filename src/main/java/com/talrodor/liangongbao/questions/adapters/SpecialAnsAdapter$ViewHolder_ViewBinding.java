/*
 * Butter Knife binding for SpecialAnsAdapter.ViewHolder. The constructor looks up six views in
 * source by id and stores them in the holder's fields, and unbind clears those fields again.
 * findRequiredViewAsType fails if a view is absent or has another type, and the quoted field name
 * appears in that error. Both members are marked for the UI thread.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SpecialAnsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private SpecialAnsAdapter.ViewHolder target;

  @UiThread
  public SpecialAnsAdapter$ViewHolder_ViewBinding(SpecialAnsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_Time = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tv_Time'", TextView.class);
    target.Im_Ans = Utils.findRequiredViewAsType(source, R.id.Im_Ans, "field 'Im_Ans'", ImageView.class);
    target.Tv_Stuats = Utils.findRequiredViewAsType(source, R.id.Tv_Stuats, "field 'Tv_Stuats'", TextView.class);
    target.lljiexi = Utils.findRequiredViewAsType(source, R.id.lljiexi, "field 'lljiexi'", LinearLayout.class);
    target.LLSpecial = Utils.findRequiredViewAsType(source, R.id.LLSpecial, "field 'LLSpecial'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAnsAdapter.ViewHolder target = this.target;
    // A second unbind throws. The local copy is taken before the field is cleared, so the holder's
    // view fields can still be nulled afterwards.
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
