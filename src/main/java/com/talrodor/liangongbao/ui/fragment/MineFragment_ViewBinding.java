/*
 * Wires the Mine screen's views to a MineFragment through ButterKnife, and later releases them.
 * The constructor looks up fourteen views by id under one root view. It stores three of them in
 * fields of the fragment, and gives every one of them a click listener that calls the fragment's
 * onViewClicked. It keeps each view in its own field so that unbind can detach those listeners and
 * drop every reference.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. Its null value is what lets unbind
   * refuse to run twice.
   */
  private MineFragment target;

  /**
   * These per-view fields exist only so that unbind can reach each clicked view again. The
   * fragment itself never sees them.
   */
  private View viewUserAvg;

  private View viewUserNickName;

  private View viewMineSetting;

  private View viewMyCounts;

  private View viewLixian;

  private View viewMySafeCode;

  private View viewRuzhu;

  private View viewKefu;

  private View viewFeedback;

  private View viewMineOrders;

  private View viewUserInfoModify;

  private View viewBuy;

  private View viewMineCuotishou;

  private View viewMineChengji;

  /**
   * The source argument must be the inflated root that holds every id below. If any id is absent,
   * findRequiredView throws, and the constructor stops with the remaining views unbound.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, so that a missing view names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.user_avg, "field 'mUserAvg' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView. A layout change to
    // another widget type fails here, at bind time, rather than later at use.
    target.mUserAvg = Utils.castView(view, R.id.user_avg, "field 'mUserAvg'", ImageView.class);
    viewUserAvg = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession. A double
    // tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call this same method, so onViewClicked must tell the views
        // apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_nick_name, "field 'user_nick_name' and method 'onViewClicked'");
    target.user_nick_name = Utils.castView(view, R.id.user_nick_name, "field 'user_nick_name'", TextView.class);
    viewUserNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mMineSetting' and method 'onViewClicked'");
    target.mMineSetting = Utils.castView(view, R.id.mine_setting, "field 'mMineSetting'", ImageView.class);
    viewMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are bound only for clicks, and no fragment field is assigned. The
    // fragment can reach them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_myCounts, "method 'onViewClicked'");
    viewMyCounts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_lixian, "method 'onViewClicked'");
    viewLixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_safeCode, "method 'onViewClicked'");
    viewMySafeCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruzhu, "method 'onViewClicked'");
    viewRuzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClicked'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_orders, "method 'onViewClicked'");
    viewMineOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_modify, "method 'onViewClicked'");
    viewUserInfoModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_cuotishou, "method 'onViewClicked'");
    viewMineCuotishou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_chengji, "method 'onViewClicked'");
    viewMineChengji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below, after the field
    // itself is nulled.
    MineFragment target = this.target;
    // A second unbind finds the field already null and throws, instead of failing on views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to views, so it does not hold a destroyed view tree after
    // unbinding.
    target.mUserAvg = null;
    target.user_nick_name = null;
    target.mMineSetting = null;

    // Each listener captured the constructor's target parameter, not the field. Nulling the field
    // alone would leave the fragment reachable from these views until the listeners are removed.
    viewUserAvg.setOnClickListener(null);
    viewUserAvg = null;
    viewUserNickName.setOnClickListener(null);
    viewUserNickName = null;
    viewMineSetting.setOnClickListener(null);
    viewMineSetting = null;
    viewMyCounts.setOnClickListener(null);
    viewMyCounts = null;
    viewLixian.setOnClickListener(null);
    viewLixian = null;
    viewMySafeCode.setOnClickListener(null);
    viewMySafeCode = null;
    viewRuzhu.setOnClickListener(null);
    viewRuzhu = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewMineOrders.setOnClickListener(null);
    viewMineOrders = null;
    viewUserInfoModify.setOnClickListener(null);
    viewUserInfoModify = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewMineCuotishou.setOnClickListener(null);
    viewMineCuotishou = null;
    viewMineChengji.setOnClickListener(null);
    viewMineChengji = null;
  }
}
