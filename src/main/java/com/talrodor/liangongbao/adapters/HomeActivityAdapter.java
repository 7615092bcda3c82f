/*
 * Lists home page activities, each with its start-to-end time range, a status label and a cover
 * image. The late status code picks the label and colour: 0 is in progress, 1 is ended, and
 * anything else is not started. The cover cross-fades in over one second, with pic_default as
 * placeholder and error image.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.HomeActivityEntity;

import java.util.List;

/**
 * 首页--活动列表适配器
 */
public class HomeActivityAdapter extends BaseQuickAdapter<HomeActivityEntity, BaseViewHolder> {

    public HomeActivityAdapter(int layoutResId, List<HomeActivityEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeActivityEntity item) {

        // Start and end are shown as received, joined by a hyphen; a start of 09:00 and an end of
        // 11:00 give "活动时间：09:00-11:00".
        helper.setText(R.id.activity_time_tv, "活动时间：" + item.getActivityStartTime() + "-" + item.getActivityEndTime());

        if (item.getLateStatus() == 0) {//进行中
            helper.setText(R.id.activity_status_tv, "进行中");
            // The colour is resolved through the row's own view context.
            helper.setTextColor(R.id.activity_status_tv, ContextCompat.getColor(helper.itemView.getContext(), R.color.co_5177F3));
        } else if (item.getLateStatus() == 1) {//已结束
            helper.setText(R.id.activity_status_tv, "已结束");
            helper.setTextColor(R.id.activity_status_tv, ContextCompat.getColor(helper.itemView.getContext(), R.color.home_activity_end));
        } else {//未开始
            helper.setText(R.id.activity_status_tv, "未开始");
            helper.setTextColor(R.id.activity_status_tv, ContextCompat.getColor(helper.itemView.getContext(), R.color.center_left_text_color_gray));
        }

        Glide.with(mContext).load(item.getActivityImg()).transition(DrawableTransitionOptions.withCrossFade(1000)).apply(new RequestOptions().
                placeholder(R.drawable.pic_default).
                error(R.drawable.pic_default)).into((ImageView) helper.getView(R.id.activity_img));
    }
}
