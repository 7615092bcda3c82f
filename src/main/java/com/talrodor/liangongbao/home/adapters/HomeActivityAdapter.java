/*
 * Binds each HomeActivityEntity to an activity row with three parts: a time line built from the
 * start and end times, a status label whose text and color come from getLateStatus, and the
 * activity image loaded by Glide with the default picture as placeholder and error image.
 */
package com.talrodor.liangongbao.home.adapters;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;

import java.util.List;

public class HomeActivityAdapter extends BaseQuickAdapter<HomeActivityEntity, BaseViewHolder> {

    public HomeActivityAdapter(int layoutResId, List<HomeActivityEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeActivityEntity item) {
        // The start and end values are inserted exactly as the entity returns them, joined by a
        // hyphen after the "activity time" prefix; no formatting happens here.
        helper.setText(R.id.activity_time_tv, "活动时间：" + item.getActivityStartTime() + "-" + item.getActivityEndTime());
        // Status 0 shows "in progress" in co_5177F3 and status 1 shows "ended" in
        // home_activity_end. Any other value, negatives included, falls through to "not started"
        // in gray.
        if (item.getLateStatus() == 0) {
            helper.setText(R.id.activity_status_tv,"进行中");
            helper.setTextColor(R.id.activity_status_tv, ContextCompat.getColor(helper.itemView.getContext(),R.color.co_5177F3));
        }else if (item.getLateStatus() == 1) {
            helper.setText(R.id.activity_status_tv,"已结束");
            helper.setTextColor(R.id.activity_status_tv, ContextCompat.getColor(helper.itemView.getContext(),R.color.home_activity_end));
        }else {
            helper.setText(R.id.activity_status_tv,"未开始");
            helper.setTextColor(R.id.activity_status_tv, ContextCompat.getColor(helper.itemView.getContext(),R.color.center_left_text_color_gray));
        }

        // Unlike the game and course adapters, no crop or rounding transform is applied here, so
        // the ImageView's own scale type decides how the image fits.
        Glide.with(mContext).load(item.getActivityImg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pic_default)
                        .error(R.drawable.pic_default)
                )
                .into((ImageView) helper.getView(R.id.activity_img));
    }
}
