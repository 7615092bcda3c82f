/*
 * Binds each ConslutMsgEntity.NewsBean to a news row. It sets the release time, title and source,
 * and hides the read-count and read-status views. It toggles a trailing view depending on whether
 * the row is last in mData, and loads the item's image with a cross-fade and a default drawable.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.ConslutMsgEntity;

import java.util.List;

public class PublicSafetyConsultMsgAdapter extends BaseQuickAdapter<ConslutMsgEntity.NewsBean, BaseViewHolder> {
    public PublicSafetyConsultMsgAdapter(int layoutResId, List<ConslutMsgEntity.NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConslutMsgEntity.NewsBean item) {
        helper.setText(R.id.time, item.releaseTime);
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.source, item.msgSource);
        // setGone with false hides the view, so these two views are gone on every row.
        helper.setGone(R.id.read_count, false);
        helper.setGone(R.id.read_status, false);
        // Compares the layout position with the last data index; for example, with 5 items only
        // position 4 shows R.id.view. Both branches set the state, so recycled rows do not keep a
        // stale value.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.view, true);
        } else {
            helper.setGone(R.id.view, false);
        }
        // The same default drawable is used while loading and when the load fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default);
        Glide.with(mContext).load(item.imgURL).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into((ImageView) helper.getView(R.id.img));
    }
}
