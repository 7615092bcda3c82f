/*
 * Connects AccountSecurityActivity to its layout. It looks up the five view fields by id,
 * including the WeChat list, and hangs one click listener on the three action rows. unbind clears
 * the fields again. The activity's fields are usable only between the constructor and unbind.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.tvShowPhone = Utils.findRequiredViewAsType(source, R.id.tv_show_phone, "field 'tvShowPhone'", TextView.class);
    target.tvChangePhone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
    target.tvRealNameStatus = Utils.findRequiredViewAsType(source, R.id.real_name_jiantou, "field 'tvRealNameStatus'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The listener is debounced, so a second tap arriving before clicks are re-enabled is dropped
    // and a row starts its page or dialog once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int id : new int[]{R.id.rl_change_phone, R.id.rl_modify_pwd, R.id.rl_cancel_account}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // Calling unbind twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvShowPhone = null;
    target.tvChangePhone = null;
    target.ivRealName = null;
    target.tvRealNameStatus = null;
    target.mRv = null;
    target = null;
  }
}
