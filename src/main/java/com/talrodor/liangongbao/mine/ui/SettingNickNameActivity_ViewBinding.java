/*
 * Binds SettingNickNameActivity's toolbar_back, toolbar_title, number and edt views into its
 * fields, and routes taps on toolbar_back, clear and save to the activity's onViewClicked through
 * one debouncing listener. unbind clears the four fields and throws if it runs twice.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SettingNickNameActivity_ViewBinding implements Unbinder {
  private SettingNickNameActivity target;

  /**
   * Uses the decor view, so the activity's content view must be set first.
   */
  public SettingNickNameActivity_ViewBinding(SettingNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingNickNameActivity_ViewBinding(final SettingNickNameActivity target, View source) {
    this.target = target;
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // clear and save have no field here; toolbar_back is both a field and a click target, and a
    // missing id fails at bind time.
    for (int id : new int[]{R.id.toolbar_back, R.id.clear, R.id.save}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mNumber = null;
    target.mEdt = null;
    target = null;
  }
}
