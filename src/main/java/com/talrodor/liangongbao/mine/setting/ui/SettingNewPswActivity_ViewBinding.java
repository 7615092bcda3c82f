/*
 * Connects SettingNewPswActivity's layout to its fields and routes taps on the back icon, both eye
 * icons and the submit button to the activity's single onViewClicked method. The four clickable
 * views are kept here so unbind can detach their listeners after nulling the activity's fields,
 * and a second unbind throws.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SettingNewPswActivity_ViewBinding implements Unbinder {
  private SettingNewPswActivity target;

  private View toolbarBackClick;
  private View showPswClick;
  private View showPswAgainClick;
  private View loginClick;

  public SettingNewPswActivity_ViewBinding(SettingNewPswActivity target) {
    // Uses the decor view as the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNewPswActivity_ViewBinding(final SettingNewPswActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws during binding, with this description in the
    // message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackClick = view;
    // Debounced so that a burst of taps, for example on submit, does not reach onViewClicked
    // several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.edt_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd_pwd, "field 'edt_pwd_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_psw, "field 'iv_show_psw' and method 'onViewClicked'");
    target.iv_show_psw = Utils.castView(view, R.id.iv_show_psw, "field 'iv_show_psw'", ImageView.class);
    showPswClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_pwd_pwd_again = Utils.findRequiredViewAsType(source, R.id.edt_pwd_pwd_again, "field 'edt_pwd_pwd_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_psw_again, "field 'iv_show_psw_again' and method 'onViewClicked'");
    target.iv_show_psw_again = Utils.castView(view, R.id.iv_show_psw_again, "field 'iv_show_psw_again'", ImageView.class);
    showPswAgainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingNewPswActivity target = this.target;
    // The target reference doubles as the "still bound" flag; it is cleared first so any later
    // call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mTvDes = null;
    target.edt_pwd_pwd = null;
    target.iv_show_psw = null;
    target.edt_pwd_pwd_again = null;
    target.iv_show_psw_again = null;
    target.tv_login = null;
    target.tv_tip = null;

    // The listeners capture the activity, so they are removed from their views to stop the views
    // keeping it reachable or forwarding further taps.
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
    showPswClick.setOnClickListener(null);
    showPswClick = null;
    showPswAgainClick.setOnClickListener(null);
    showPswAgainClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
  }
}
