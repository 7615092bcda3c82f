/*
 * Binds each safety news entry into a list row: release time, title, source and view count as
 * text, a read or unread icon, and a Glide-loaded thumbnail. The divider view is removed only on
 * the final row, found by comparing the row's layout position with the size of the adapter's data
 * list.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.SafetyNewsEntity;

import java.util.List;

public class SafetyConsultMsgAdapter extends BaseQuickAdapter<SafetyNewsEntity,BaseViewHolder>{

    public SafetyConsultMsgAdapter(int layoutResId, List<SafetyNewsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafetyNewsEntity item) {
        helper.setText(R.id.time, item.releaseTime);
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.source, item.msgSource);
        // Concatenating with an empty string turns the count into text, because a bare int passed
        // to setText would be read as a string resource id.
        helper.setText(R.id.read_count,""+item.pageView);
        if (item.isRead){
            helper.setImageResource(R.id.read_status,R.drawable.yidu);
        }else{
            helper.setImageResource(R.id.read_status,R.drawable.weidu);
        }
        // Both branches set the divider state because row views are recycled, so a reused former
        // last row must get its divider back.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.view, true);
        } else {
            helper.setGone(R.id.view, false);
        }

        // The same default picture serves as the placeholder while loading and as the fallback
        // when the load fails, with a cross-fade once the image arrives.
        Glide.with(mContext)
                .load(item.imgURL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                .into((ImageView) helper.getView(R.id.img));
    }
}
