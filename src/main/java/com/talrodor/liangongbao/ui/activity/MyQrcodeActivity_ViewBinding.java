/*
 * Binds a MyQrcodeActivity to its layout. It stores the logo, name and QR views in the activity's
 * fields and routes clicks on the back area and the share button to onViewClicked(View). unbind
 * clears the fields and listeners. It may run only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyQrcodeActivity_ViewBinding implements Unbinder {
  private MyQrcodeActivity target;

  private View viewBack;

  private View viewShare;

  public MyQrcodeActivity_ViewBinding(MyQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQrcodeActivity_ViewBinding(final MyQrcodeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view class throws IllegalStateException,
    // naming the quoted field.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mQr = Utils.findRequiredViewAsType(source, R.id.qr, "field 'mQr'", ImageView.class);
    View view;
    // Both click targets pass the view itself, so the activity can tell back from share by id.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyQrcodeActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mName = null;
    target.mQr = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that point at the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
