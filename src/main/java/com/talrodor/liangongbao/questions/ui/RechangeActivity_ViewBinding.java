/*
 * Connects RechangeActivity's annotated fields and click handler to the views of its layout, and
 * releases them again. The constructor looks up each view by id and assigns it directly into the
 * activity's package-visible fields. It then attaches one debouncing listener per clickable view,
 * and each listener forwards to onViewClicked, where the activity tells the views apart by id.
 * unbind reverses all of this and may run only once per binding.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RechangeActivity_ViewBinding implements Unbinder {
    private RechangeActivity target;

    private View couponView;
    private View changeCardView;
    private View rechangeWeixinView;
    private View toRechangeView;

    public RechangeActivity_ViewBinding(RechangeActivity target) {
        // The single-argument form searches the whole window, so it must run after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public RechangeActivity_ViewBinding(final RechangeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so the layout and the field types must match.
        target.mRechangeDescribe = Utils.findRequiredViewAsType(source, R.id.rechange_describe, "field 'mRechangeDescribe'", TextView.class);
        target.mRechangeCount = Utils.findRequiredViewAsType(source, R.id.rechange_count, "field 'mRechangeCount'", TextView.class);
        target.mRechangeOldPrice = Utils.findRequiredViewAsType(source, R.id.rechange_old_price, "field 'mRechangeOldPrice'", TextView.class);
        target.mRechangeNowPrice = Utils.findRequiredViewAsType(source, R.id.rechange_now_price, "field 'mRechangeNowPrice'", TextView.class);
        target.mResWeixin = Utils.findRequiredViewAsType(source, R.id.res_weixin, "field 'mResWeixin'", CheckBox.class);
        target.mRechangeFinalPrice = Utils.findRequiredViewAsType(source, R.id.rechange_final_price, "field 'mRechangeFinalPrice'", TextView.class);
        target.mChangeCard = Utils.findRequiredViewAsType(source, R.id.tv_change_card, "field 'mChangeCard'", TextView.class);
        target.mCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mCoupon'", TextView.class);


        couponView = Utils.findRequiredView(source, R.id.coupon, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap calls onViewClicked only once.
        couponView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        changeCardView = Utils.findRequiredView(source, R.id.change_card, "method 'onViewClicked'");
        changeCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        rechangeWeixinView = Utils.findRequiredView(source, R.id.rechange_weixin, "method 'onViewClicked'");
        rechangeWeixinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        toRechangeView = Utils.findRequiredView(source, R.id.to_rechange, "method 'onViewClicked'");
        toRechangeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    public void unbind() {
        RechangeActivity target = this.target;
        // target also serves as the bound flag: a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields and detaching the listeners drops the references between
        // the views and the activity, so neither keeps the other alive after unbinding.
        target.mRechangeDescribe = null;
        target.mRechangeCount = null;
        target.mRechangeOldPrice = null;
        target.mRechangeNowPrice = null;
        target.mResWeixin = null;
        target.mRechangeFinalPrice = null;
        target.mChangeCard = null;
        target.mCoupon = null;

        couponView.setOnClickListener(null);
        couponView = null;
        changeCardView.setOnClickListener(null);
        changeCardView = null;
        rechangeWeixinView.setOnClickListener(null);
        rechangeWeixinView = null;
        toRechangeView.setOnClickListener(null);
        toRechangeView = null;
    }
}
