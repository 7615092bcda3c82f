/*
 * Fills one coupon card with its name, validity date and amount, then picks the colours,
 * background and action visibility from couponStatus, using the codes in
 * ConstantCoupon.CouponStatus. Usable coupons get the normal colours and a visible action area.
 * Expired and used coupons share the greyed colours but each has its own background. Any other
 * status, including not-started, falls to the last branch. The use button is wired as a child
 * click for the host to handle.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.mine.ConstantCoupon;
import com.talrodor.liangongbao.mine.entity.MyCouponEntity;

import java.util.List;

public class MyCouponAdatper extends BaseQuickAdapter<MyCouponEntity, BaseViewHolder> {
    public MyCouponAdatper(int layoutResId, List<MyCouponEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCouponEntity item) {
       // Concatenating with "" turns a null name into the text "null" instead of throwing.
       helper.setText(R.id.tv_coupon_title,""+item.getCouponName());
       helper.setText(R.id.tv_coupon_validity,"有效期:"+item.getValidDate());
       TextView textView = helper.getView(R.id.tv_coupon_amount);
       String num = StringUtilMy.removeTrailingZeros(item.getCouponPrice());

        textView.setText(""+num);


        //设置数字大小
       if(StringUtilMy.stringAvalable(num) && num.length() >3){
           textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
       }else {
           textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,29);
       }

       //模块
       TextView tv_coupon_title = helper.getView(R.id.tv_coupon_title);
       TextView tv_coupon_validity = helper.getView(R.id.tv_coupon_validity);
       TextView tv_coupon_unit = helper.getView(R.id.tv_coupon_unit);
       RelativeLayout rl_event = helper.getView(R.id.layout_event);
       LinearLayout layout_root = helper.getView(R.id.layout_root);


       int status = item.getCouponStatus();
            // Every branch sets all four text colours, the action-area visibility and the
            // background. This keeps a recycled card from showing the previous coupon's status.
            if(status == ConstantCoupon.CouponStatus.STATUS_CAN_USED){
                textView.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_jine_nomal));
                tv_coupon_title.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_title_nomal));
                tv_coupon_validity.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_desc_nomal));
                tv_coupon_unit.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_jine_nomal));
                rl_event.setVisibility(View.VISIBLE);
                layout_root.setBackground(mContext.getDrawable(R.drawable.bg_item_coupon_not_used));
            }else if(status == ConstantCoupon.CouponStatus.STATUS_EXPIRED){

                textView.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_jine_used));
                tv_coupon_title.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_title_used));
                tv_coupon_validity.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_desc_used));
                tv_coupon_unit.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_jine_used));

                // INVISIBLE rather than GONE keeps the action area's space, so greyed cards keep
                // the same layout as usable ones.
                rl_event.setVisibility(View.INVISIBLE);
                layout_root.setBackground(mContext.getDrawable(R.drawable.bg_item_coupon_expire));
            }else if(status == ConstantCoupon.CouponStatus.STATUS_USED_ALREADY){
                textView.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_jine_used));
                tv_coupon_title.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_title_used));
                tv_coupon_validity.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_desc_used));
                tv_coupon_unit.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_jine_used));

                rl_event.setVisibility(View.INVISIBLE);
                layout_root.setBackground(mContext.getDrawable(R.drawable.bg_item_coupon_used));
            }else{
                textView.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_jine_used));
                tv_coupon_title.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_title_used));
                tv_coupon_validity.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_desc_used));
                tv_coupon_unit.setTextColor(mContext.getResources().getColor(R.color.tv_coupon_jine_used));
                rl_event.setVisibility(View.INVISIBLE);
                layout_root.setBackground(mContext.getDrawable(R.drawable.bg_item_coupon_not_start));
            }

        // Registered for every status, so the host's child-click listener gets use-button taps no
        // matter what couponStatus the item has.
        helper.addOnClickListener(R.id.btn_use);

    }

}
