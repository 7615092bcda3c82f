/*
 * Binds MineSignatureActivity's four views by id, makes tv_sign both a field and the click target
 * for onViewClicked, and clears the fields in unbind.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MineSignatureActivity_ViewBinding implements Unbinder {
  private MineSignatureActivity target;

  public MineSignatureActivity_ViewBinding(MineSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSignatureActivity_ViewBinding(final MineSignatureActivity target, View source) {
    this.target = target;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tv_sign is found once and then cast, so the same view serves both the field and the
    // listener. If it is missing, the message names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // The listener is debounced, so a second tap arriving before clicks are re-enabled is dropped
    // and the pad opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvContent = null;
    target.ivSign = null;
    target.tvDate = null;
    target.tvSign = null;
    target = null;
  }
}
