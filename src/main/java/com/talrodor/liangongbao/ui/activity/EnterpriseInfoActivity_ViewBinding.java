/*
 * Binds EnterpriseInfoActivity's views in the ButterKnife manner. The constructor fills seven view
 * fields on the activity and gives rl_back and to_edt debouncing click listeners that forward to
 * onViewClicked. Those two views are kept in view-prefixed fields so that unbind can detach their
 * listeners. unbind clears every field and may be called only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class EnterpriseInfoActivity_ViewBinding implements Unbinder {
  private EnterpriseInfoActivity target;

  private View view2131297571;

  private View view2131297863;

  public EnterpriseInfoActivity_ViewBinding(EnterpriseInfoActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseInfoActivity_ViewBinding(final EnterpriseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the given class.
    target.mXinyongdaima = Utils.findRequiredViewAsType(source, R.id.xinyongdaima, "field 'mXinyongdaima'", TextView.class);
    target.mFarendaibiao = Utils.findRequiredViewAsType(source, R.id.farendaibiao, "field 'mFarendaibiao'", TextView.class);
    target.mLianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'mLianxiren'", TextView.class);
    target.mLianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'mLianxidianhua'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mIndus = Utils.findRequiredViewAsType(source, R.id.indus, "field 'mIndus'", TextView.class);
    target.mYingyezhizhao = Utils.findRequiredViewAsType(source, R.id.yingyezhizhao, "field 'mYingyezhizhao'", ImageView.class);
    // rl_back and to_edt are looked up only for their listeners and are not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131297571 = view;
    // The debouncing listener ignores a rapid repeat tap, so the editor is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_edt, "method 'onViewClicked'");
    view2131297863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXinyongdaima = null;
    target.mFarendaibiao = null;
    target.mLianxiren = null;
    target.mLianxidianhua = null;
    target.mAddress = null;
    target.mIndus = null;
    target.mYingyezhizhao = null;

    // Detaching the listeners drops the anonymous callbacks that reference the activity.
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297863.setOnClickListener(null);
    view2131297863 = null;
  }
}
