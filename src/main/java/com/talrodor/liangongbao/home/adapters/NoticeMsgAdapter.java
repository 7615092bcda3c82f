/*
 * Binds each MsgEntity to one row of the layout passed in. The content string goes to the
 * R.id.content view and createTime to R.id.date, both exactly as the entity holds them, with no
 * formatting.
 */
package com.talrodor.liangongbao.home.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.MsgEntity;

import java.util.List;

/**
 * Rows of the message list: the message text and when it was sent.
 */
public class NoticeMsgAdapter extends BaseQuickAdapter<MsgEntity, BaseViewHolder> {

    public NoticeMsgAdapter(int layoutResId, List<MsgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgEntity item) {
        helper.setText(R.id.content, item.content);
        helper.setText(R.id.date, item.createTime);
    }
}
