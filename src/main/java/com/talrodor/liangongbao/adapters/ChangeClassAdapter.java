/*
 * Binds a user's training-class entries into a list, showing class name, qualification, training
 * type and, when present, coupon code. The entry whose classStuId matches the one in LocalModle's
 * local entity gets a login-state marker. Row position decides decoration: a header above the
 * first row and a footer view under every row but the last. classStatus values 0, 1 and 2 each
 * pick a status image.
 */
package com.talrodor.liangongbao.adapters;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.List;

public class ChangeClassAdapter extends BaseQuickAdapter<UserInfoEntity.UserBean, BaseViewHolder> {
    public ChangeClassAdapter(int layoutResId, List<UserInfoEntity.UserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.UserBean item) {
        //班级名称 培训资格 培训类型 券号
        helper.setText(R.id.class_title, item.className);
        helper.setText(R.id.class_zige, "培训资格: " + item.qualification);
        helper.setText(R.id.class_type, "培训类型: " + item.trainType);
        // A null or empty coupon code hides the line as GONE, so the row shrinks instead of
        // leaving a blank gap.
        if (TextUtils.isEmpty(item.couponCode)) {
            helper.setGone(R.id.tv_quanhao, false);
        } else {
            helper.setVisible(R.id.tv_quanhao, true);
            helper.setText(R.id.tv_quanhao, "电子券号: " + item.couponCode);
        }
        // With no local entity no row is marked; otherwise only rows with an equal classStuId are.
        if (LocalModle.getLocalEntity() != null) {
            if (item.classStuId.equals(LocalModle.getLocalEntity().classStuId)) {
                helper.getView(R.id.class_login_state).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.class_login_state).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.class_login_state).setVisibility(View.GONE);

        }
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.header_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.header_view).setVisibility(View.GONE);
        }

        // With a single entry, position 0 is both first and last, so it shows the header and no
        // footer.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.footView).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.footView).setVisibility(View.VISIBLE);
        }

        // Any other status value sets no image, so the view keeps whatever it last showed.
        if (item.classStatus == 0) {
            helper.setImageResource(R.id.class_status, R.drawable.yijieban);
        } else if (item.classStatus == 1) {
            helper.setImageResource(R.id.class_status, R.drawable.kaibanzhong);
        } else if (item.classStatus == 2) {
            helper.setImageResource(R.id.class_status, R.drawable.baomingzhong);
        }
    }
}
