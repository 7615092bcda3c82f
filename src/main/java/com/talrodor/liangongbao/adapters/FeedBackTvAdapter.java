/*
 * Shows feedback category labels as tags. A checked item gets the kuangkx background with white
 * text, and an unchecked one gets the kuangk background with the feedback text colour. The look is
 * read from each item's checked flag, so toggling means changing the data and then refreshing.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.FeedBackEntity;

import java.util.List;

public class FeedBackTvAdapter extends BaseQuickAdapter<FeedBackEntity, BaseViewHolder> {
    public FeedBackTvAdapter(int layoutResId, List<FeedBackEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackEntity item) {
        helper.setText(R.id.feedback_tv, item.feedbackString);
        TextView tv = helper.getView(R.id.feedback_tv);
        // Both branches set background and colour, so a recycled tag never keeps the previous
        // item's look.
        if (item.checked) {
            tv.setBackgroundResource(R.drawable.kuangkx);
            tv.setTextColor(App.mContext.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.kuangk);
            tv.setTextColor(App.mContext.getResources().getColor(R.color.feedback_tv_color));
        }
    }
}
