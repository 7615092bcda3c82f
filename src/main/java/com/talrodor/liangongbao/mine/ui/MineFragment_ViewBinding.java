/*
 * Connects MineFragment to its inflated layout. Each view is looked up by id, stored in the
 * fragment's fields where the fragment has one, and, if clickable, given a listener that forwards
 * to onViewClicked. The constructor does all of the binding. unbind reverses it by nulling the
 * fragment's fields and removing every listener, and it may run only once. The 17 clickable views
 * are also kept in this object's own fields so their listeners can still be cleared after the
 * fragment's references are gone.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * Clickable views are kept so that unbind can clear each listener. Ids with no fragment field
   * exist only in these references.
   */
  private View userAvgView;

  private View userNickNameView;

  private View mineSettingView;

  private View myCountsView;

  private View lixianView;

  private View safeCodeView;

  private View ruzhuView;

  private View kefuView;

  private View feedbackView;

  private View mineOrdersView;

  private View mineCouponView;

  private View userInfoModifyView;

  private View buyView;

  private View mineCuotishouView;

  private View mineChengjiView;

  private View shouceView;

  private View chengnuoView;

  /**
   * source is the fragment's root view. findRequiredView throws when an id is missing from the
   * layout, so a layout lacking any of these ids fails here rather than at first use. The
   * description strings only feed that error message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_avg, "field 'mUserAvg' and method 'onViewClicked'");
    // Views that are both a field and clickable are cast to the field's declared type, and
    // castView throws on a type mismatch.
    target.mUserAvg = Utils.castView(view, R.id.user_avg, "field 'mUserAvg'", ImageView.class);
    userAvgView = view;
    // DebouncingOnClickListener drops a second click posted before the first has been handled, so
    // a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_nick_name, "field 'user_nick_name' and method 'onViewClicked'");
    target.user_nick_name = Utils.castView(view, R.id.user_nick_name, "field 'user_nick_name'", TextView.class);
    userNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mMineSetting' and method 'onViewClicked'");
    target.mMineSetting = Utils.castView(view, R.id.mine_setting, "field 'mMineSetting'", ImageView.class);
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only displayed. They get no listener and no stored reference.
    target.ivLixianCount = Utils.findRequiredViewAsType(source, R.id.iv_lixian_count, "field 'ivLixianCount'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvShiming = Utils.findRequiredViewAsType(source, R.id.tv_shiming, "field 'tvShiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_myCounts, "method 'onViewClicked'");
    myCountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_lixian, "method 'onViewClicked'");
    lixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_safeCode, "method 'onViewClicked'");
    safeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruzhu, "method 'onViewClicked'");
    ruzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClicked'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_orders, "method 'onViewClicked'");
    mineOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon, "method 'onViewClicked'");
    mineCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_modify, "method 'onViewClicked'");
    userInfoModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_cuotishou, "method 'onViewClicked'");
    mineCuotishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_chengji, "method 'onViewClicked'");
    mineChengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouce, "method 'onViewClicked'");
    shouceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chengnuo, "method 'onViewClicked'");
    chengnuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. The fragment's fields are cleared first,
   * and then every stored view drops its listener, so no view keeps a reference to the fragment.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvg = null;
    target.user_nick_name = null;
    target.mMineSetting = null;
    target.ivLixianCount = null;
    target.tvBuyCount = null;
    target.tvShiming = null;

    userAvgView.setOnClickListener(null);
    userAvgView = null;
    userNickNameView.setOnClickListener(null);
    userNickNameView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    myCountsView.setOnClickListener(null);
    myCountsView = null;
    lixianView.setOnClickListener(null);
    lixianView = null;
    safeCodeView.setOnClickListener(null);
    safeCodeView = null;
    ruzhuView.setOnClickListener(null);
    ruzhuView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    mineOrdersView.setOnClickListener(null);
    mineOrdersView = null;
    mineCouponView.setOnClickListener(null);
    mineCouponView = null;
    userInfoModifyView.setOnClickListener(null);
    userInfoModifyView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    mineCuotishouView.setOnClickListener(null);
    mineCuotishouView = null;
    mineChengjiView.setOnClickListener(null);
    mineChengjiView = null;
    shouceView.setOnClickListener(null);
    shouceView = null;
    chengnuoView.setOnClickListener(null);
    chengnuoView = null;
  }
}
