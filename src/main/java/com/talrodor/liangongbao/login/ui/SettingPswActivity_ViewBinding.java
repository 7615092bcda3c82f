/*
 * Connects SettingPswActivity to its layout. The password field is bound as a field only.
 * bind_psw, next and skip are bound as ImageView fields and also wired to onViewClicked. back gets
 * only a click listener. Every listener is a debouncing listener, and each wired view is kept
 * privately so unbind can detach it. The one-argument constructor searches the window decor view,
 * so it must run after the content view is set. unbind nulls the four activity fields and removes
 * the four listeners, and it may run only once.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SettingPswActivity_ViewBinding implements Unbinder {
  private SettingPswActivity target;

  private View bindPswView;

  private View nextView;

  private View skipView;

  private View backView;

  public SettingPswActivity_ViewBinding(SettingPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPswActivity_ViewBinding(final SettingPswActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtPsw = Utils.findRequiredViewAsType(source, R.id.edt_pwd_pwd, "field 'mEdtPsw'", EditText.class);
    // Each required lookup fails when the id is missing from the layout, so every bound id must
    // exist in activity_setting_psw.
    view = Utils.findRequiredView(source, R.id.bind_psw, "field 'bind_psw' and method 'onViewClicked'");
    target.bind_psw = Utils.castView(view, R.id.bind_psw, "field 'bind_psw'", ImageView.class);
    bindPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", ImageView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field in the activity; it is wired only so clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPswActivity target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPsw = null;
    target.bind_psw = null;
    target.next = null;
    target.skip = null;

    // The listeners capture target, so clearing them keeps these views from holding on to the
    // activity after unbind.
    bindPswView.setOnClickListener(null);
    bindPswView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
