/*
 * Binds the views of a RealNameIdCardActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked, following ButterKnife's Unbinder contract. The constructor
 * looks up each required view by id under the given source view and casts it to the field's type.
 * For the four clickable views it attaches a debounced listener and keeps its own reference so the
 * listener can be detached later. unbind may run only once after construction: it nulls every
 * bound field on the activity and detaches the four listeners, and a second call throws.
 */
package com.talrodor.liangongbao.common.realname;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RealNameIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and also serves as the marker that the bindings are already cleared.
   */
  private RealNameIdCardActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also held in
   * target.toolbarBack, which is nulled separately.
   */
  private View viewToolbarBack;

  private View viewIvPositiveBg;

  private View viewIvNegativeBg;

  private View viewBtnNext;

  public RealNameIdCardActivity_ViewBinding(RealNameIdCardActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameIdCardActivity_ViewBinding(final RealNameIdCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, and the activity tells them apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // iv_positive is only looked up and typed; the clickable view on this side is iv_positive_bg.
    target.iv_positive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'iv_positive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_positive_bg, "field 'iv_positive_bg' and method 'onViewClicked'");
    target.iv_positive_bg = Utils.castView(view, R.id.iv_positive_bg, "field 'iv_positive_bg'", ImageView.class);
    viewIvPositiveBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPositiveTip = Utils.findRequiredViewAsType(source, R.id.tv_positive_tip, "field 'tvPositiveTip'", TextView.class);
    target.iv_negative = Utils.findRequiredViewAsType(source, R.id.iv_negative, "field 'iv_negative'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_negative_bg, "field 'iv_negative_bg' and method 'onViewClicked'");
    target.iv_negative_bg = Utils.castView(view, R.id.iv_negative_bg, "field 'iv_negative_bg'", ImageView.class);
    viewIvNegativeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNegativeTip = Utils.findRequiredViewAsType(source, R.id.tv_negative_tip, "field 'tvNegativeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPositive = Utils.findRequiredViewAsType(source, R.id.rl_positive, "field 'rlPositive'", RelativeLayout.class);
    target.rlNegative = Utils.findRequiredViewAsType(source, R.id.rl_negative, "field 'rlNegative'", RelativeLayout.class);
    target.ll_rootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'll_rootview'", LinearLayout.class);
    target.nl_rootview = Utils.findRequiredViewAsType(source, R.id.nl_rootview, "field 'nl_rootview'", NestedScrollView.class);
    target.ll_succ = Utils.findRequiredViewAsType(source, R.id.ll_succ, "field 'll_succ'", LinearLayout.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameIdCardActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on listener
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.iv_positive = null;
    target.iv_positive_bg = null;
    target.tvPositiveTip = null;
    target.iv_negative = null;
    target.iv_negative_bg = null;
    target.tvNegativeTip = null;
    target.btnNext = null;
    target.rlPositive = null;
    target.rlNegative = null;
    target.ll_rootview = null;
    target.nl_rootview = null;
    target.ll_succ = null;
    target.ll_info = null;
    target.tv_name = null;
    target.tv_no = null;
    target.tvTitle = null;

    // Detaching the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewIvPositiveBg.setOnClickListener(null);
    viewIvPositiveBg = null;
    viewIvNegativeBg.setOnClickListener(null);
    viewIvNegativeBg = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
