/*
 * Binds HumanCertiForActivity's annotated fields and click handlers to views found by id, and
 * undoes that in unbind. The constructor finds each view in the source and writes it into the
 * target's fields. It gives the three look buttons debounced listeners that all call
 * onViewClicked, and keeps those button views so unbind can remove their listeners. unbind can
 * succeed once: it nulls the stored target first and throws IllegalStateException on a second
 * call.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class HumanCertiForActivity_ViewBinding implements Unbinder {
  private HumanCertiForActivity target;

  private View viewTvZhengmingLook;

  private View viewTvZhengshuLook;

  private View viewTvKszsLook;

  @UiThread
  public HumanCertiForActivity_ViewBinding(HumanCertiForActivity target) {
    // Without an explicit root, views are searched under the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HumanCertiForActivity_ViewBinding(final HumanCertiForActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so the layout and field types must match.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvZhengmingDate = Utils.findRequiredViewAsType(source, R.id.tv_zhengming_date, "field 'tvZhengmingDate'", TextView.class);
    target.tvZhengshuDate = Utils.findRequiredViewAsType(source, R.id.tv_zhengshu_date, "field 'tvZhengshuDate'", TextView.class);
    target.tvZhengshuNo = Utils.findRequiredViewAsType(source, R.id.tv_zhengshu_no, "field 'tvZhengshuNo'", TextView.class);
    target.tv_kszs_no = Utils.findRequiredViewAsType(source, R.id.tv_kszs_no, "field 'tv_kszs_no'", TextView.class);
    target.tv_kszs_date = Utils.findRequiredViewAsType(source, R.id.tv_kszs_date, "field 'tv_kszs_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhengming_look, "method 'onViewClicked'");
    viewTvZhengmingLook = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengshu_look, "method 'onViewClicked'");
    viewTvZhengshuLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kszs_look, "method 'onViewClicked'");
    viewTvKszsLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HumanCertiForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.container = null;
    target.tvZhengmingDate = null;
    target.tvZhengshuDate = null;
    target.tvZhengshuNo = null;
    target.tv_kszs_no = null;
    target.tv_kszs_date = null;

    // Listeners are removed so the button views stop referencing the activity through the
    // anonymous classes.
    viewTvZhengmingLook.setOnClickListener(null);
    viewTvZhengmingLook = null;
    viewTvZhengshuLook.setOnClickListener(null);
    viewTvZhengshuLook = null;
    viewTvKszsLook.setOnClickListener(null);
    viewTvKszsLook = null;
  }
}
