/*
 * Renders each UserInfoEntity.UserBean as a class card in a RecyclerView. convert fills the title,
 * zige, optional type and coupon lines, and highlights the card whose classStuId matches the one
 * stored in LocalModle. It also maps classStatus to a label and background. changeColor is the
 * shared step that switches the card text between the grey palette and highlight blue, so the
 * background and the text colour always change together. Each branch sets visibility or style
 * explicitly because recycled holders would otherwise keep the previous row's state.
 */
package com.talrodor.liangongbao.common.changeclazz;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.util.List;

public class ChangeClassAdapter extends BaseQuickAdapter<UserInfoEntity.UserBean, BaseViewHolder> {
    public ChangeClassAdapter(int layoutResId, List<UserInfoEntity.UserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.UserBean item) {
        helper.setText(R.id.class_title, item.className);
        helper.setText(R.id.class_zige, item.qualification);

        // isAnZeXian rows hide the type line entirely; other rows show it with trainType appended
        // to the label.
        if (item.isAnZeXian) {
            helper.getView(R.id.class_type).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.class_type).setVisibility(View.VISIBLE);
            helper.setText(R.id.class_type, "培训类型: " + item.trainType);

        }
        // TextUtils.isEmpty treats both null and an empty code as no coupon, so either one hides
        // the coupon line.
        if (TextUtils.isEmpty(item.couponCode)) {
            helper.getView(R.id.tv_quanhao).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_quanhao).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_quanhao, "电子券号: " + item.couponCode);
        }
        // With no stored local entity, no card is highlighted. Otherwise only the row whose
        // classStuId equals the stored one gets the gradient_youbian background and blue text.
        if (LocalModle.getLocalEntity() != null) {
            if (item.classStuId.equals(LocalModle.getLocalEntity().classStuId)) {
                helper.getView(R.id.rl).setBackgroundResource(R.drawable.gradient_youbian);
                changeColor(helper, false);
            } else {

                helper.getView(R.id.rl).setBackgroundResource(R.drawable.gradient_wubian);
                changeColor(helper, true);
            }
        } else {
            helper.getView(R.id.rl).setBackgroundResource(R.drawable.gradient_wubian);
            changeColor(helper, true);
        }
        // Only statuses 0, 1 and 2 are mapped; any other value leaves the status label as the
        // holder last had it.
        if (item.classStatus == 0) {
            ((TextView) helper.getView(R.id.class_status)).setText("已结班");
            ((TextView) helper.getView(R.id.class_status)).setBackgroundResource(R.drawable.shape_solid_f6635c_2);
        } else if (item.classStatus == 1) {
            ((TextView) helper.getView(R.id.class_status)).setText("开班中");
            ((TextView) helper.getView(R.id.class_status)).setBackgroundResource(R.drawable.shape_solid_1e5adc_2);
        } else if (item.classStatus == 2) {
            ((TextView) helper.getView(R.id.class_status)).setText("报名中");
            ((TextView) helper.getView(R.id.class_status)).setBackgroundResource(R.drawable.shape_solid_cccccc_2);

        }
        // The cast assumes the rl view sits inside a LinearLayout. Negative top and bottom margins
        // of dp2px(3) pull each card into its neighbours, so adjacent cards overlap slightly.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.rl).getLayoutParams();
        layoutParams.topMargin = -Dp2pxUtil.dp2px(3);
        layoutParams.bottomMargin = -Dp2pxUtil.dp2px(3);
    }

    /**
     * normal true gives #333333 for the title and #666666 for the other four lines; false gives
     * #1E5ADC for all five, marking the selected class.
     */
    private void changeColor(BaseViewHolder helper, boolean normal) {
        helper.setTextColor(R.id.class_title, normal ? Color.parseColor("#333333") : Color.parseColor("#1E5ADC"));
        helper.setTextColor(R.id.class_zige, normal ? Color.parseColor("#666666") : Color.parseColor("#1E5ADC"));
        helper.setTextColor(R.id.tv_zige, normal ? Color.parseColor("#666666") : Color.parseColor("#1E5ADC"));
        helper.setTextColor(R.id.class_type, normal ? Color.parseColor("#666666") : Color.parseColor("#1E5ADC"));
        helper.setTextColor(R.id.tv_quanhao, normal ? Color.parseColor("#666666") : Color.parseColor("#1E5ADC"));
    }
}
