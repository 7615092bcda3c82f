/*
 * Binds each class to a row showing title, zige, type and a status image. The layout position
 * decides which rows get the header view and which get the footer view.
 */
package com.talrodor.liangongbao.common.changeclazz;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;

import java.util.List;

public class SelectedClazzAdapter extends BaseQuickAdapter<UserInfoEntity.UserBean, BaseViewHolder> {
    public SelectedClazzAdapter(int layoutResId, List<UserInfoEntity.UserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.UserBean item) {
        helper.setText(R.id.title, item.className);
        helper.setText(R.id.zige, item.qualification);
        helper.setText(R.id.type, item.trainType);
        // The later check below uses the opposite branches on the same condition, so the final
        // footView state comes from that block.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.footView).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.footView).setVisibility(View.GONE);
        }
        if (helper.getLayoutPosition() == 0) {
            // header_view is visible only on the row at position 0.
            helper.getView(R.id.header_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.header_view).setVisibility(View.GONE);
        }
        // Decides footView's final visibility: with three rows, positions 0 and 1 show it and
        // position 2 hides it.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.footView).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.footView).setVisibility(View.VISIBLE);
        }
        // Status values other than 0, 1 and 2 leave the image unchanged.
        if (item.classStatus == 0) {
            helper.setImageResource(R.id.class_status, R.drawable.yijieban);
        } else if (item.classStatus == 1) {
            helper.setImageResource(R.id.class_status, R.drawable.kaibanzhong);
        } else if (item.classStatus == 2) {
            helper.setImageResource(R.id.class_status, R.drawable.baomingzhong);

        }

    }
}
