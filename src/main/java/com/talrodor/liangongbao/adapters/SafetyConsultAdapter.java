/*
 * Binds consultation news items (title, source and release time) into rows, and hides the divider
 * on the last row.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.ConslutMsgEntity;

import java.util.List;

public class SafetyConsultAdapter extends BaseQuickAdapter<ConslutMsgEntity.NewsBean, BaseViewHolder> {
    public SafetyConsultAdapter(int layoutResId, List<ConslutMsgEntity.NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConslutMsgEntity.NewsBean item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.source, item.msgSource);
        helper.setText(R.id.time, item.releaseTime);

        // Compares the layout position directly with the data size, without subtracting headers.
        // With 5 items and no header, position 4 hides the line; setGone with false sets it to
        // GONE.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
    }
}
