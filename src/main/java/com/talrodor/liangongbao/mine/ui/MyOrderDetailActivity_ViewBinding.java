/*
 * Connects MyOrderDetailActivity's fields to the views in its layout and routes taps on the copy
 * view to the activity. Each view is found by resource id under a root view and cast to the
 * field's type, and the copy view gets a click listener that calls onViewClicked. The constructor
 * must run after the activity's content is in place, and unbind reverses the work by nulling every
 * field and detaching the listener.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  /**
   * Held only so unbind can detach the click listener, because the activity has no field for the
   * copy view.
   */
  private View tvCopyView;

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not the given class; the
    // quoted text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.rl2_img, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.rl2_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rl2_price_per, "field 'tvGoodsPrice'", TextView.class);
    target.tvPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrePrice'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.rl1_num, "field 'tvNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.rl2_creattime, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.rl2_paytime, "field 'tvPayTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.rl2_count, "field 'tvCount'", TextView.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap on copy runs onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second unbind fails here, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvName = null;
    target.iv = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvPrePrice = null;
    target.tvRealPay = null;
    target.tvNum = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvCount = null;
    target.tvKefu = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through the view.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
