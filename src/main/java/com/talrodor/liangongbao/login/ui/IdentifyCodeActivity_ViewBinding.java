/*
 * Binds IdentifyCodeActivity's title text, code input view, countdown text and back button to its
 * fields. Each lookup must find a view of the right type, and unbind clears the fields once.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.login.view.VerifyCodeView;

public class IdentifyCodeActivity_ViewBinding implements Unbinder {
  private IdentifyCodeActivity target;

  public IdentifyCodeActivity_ViewBinding(IdentifyCodeActivity target) {
    // Searches from the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IdentifyCodeActivity_ViewBinding(IdentifyCodeActivity target, View source) {
    this.target = target;

    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'mVerifyCodeView'", VerifyCodeView.class);
    target.mTvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'mTvDown'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdentifyCodeActivity target = this.target;
    // Throws on a second call because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv2 = null;
    target.mVerifyCodeView = null;
    target.mTvDown = null;
    target.back = null;
  }
}
