/*
 * Connects AboutUsActivity to its layout. It fills the two text fields from the view tree and
 * routes clicks on the five rows to onViewClicked. unbind releases those references.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Binding from an activity looks views up under its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'mAppName'", TextView.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'mAppVersion'", TextView.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // One debounced listener serves all five rows and onViewClicked tells them apart by view id. A
    // row missing from the layout throws here at once instead of silently doing nothing.
    for (int id : new int[]{R.id.rLFuWu, R.id.rLSave, R.id.geren, R.id.sanfang, R.id.rLtousu}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // A second unbind is rejected because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mAppName = null;
    target.mAppVersion = null;
    target = null;
  }
}
