/*
 * Binds each PublicCourseEntity to one row of a BaseQuickAdapter list. The base adapter inflates
 * the layout id given to the constructor and calls convert for each bound item; convert fills the
 * progress, title, teacher and watch-count text, then loads the cover image through Glide into the
 * row's ImageView.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.PublicCourseEntity;
import com.talrodor.liangongbao.utils.TimeUtils;

import java.util.List;

public class PublicCourseAdapter extends BaseQuickAdapter<PublicCourseEntity, BaseViewHolder> {
    public PublicCourseAdapter(int layoutResId, List<PublicCourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicCourseEntity item) {
        // Shows the watched position over the total video length, with both second values
        // formatted by TimeUtils.secondToMin_Sec and joined by a slash.
        helper.setText(R.id.pulic_time, TimeUtils.secondToMin_Sec(item.currentPoint) + "/" + TimeUtils.secondToMin_Sec(item.videoTime));
        helper.setText(R.id.pulic_title, item.sectionContent);
        helper.setText(R.id.pulic_content, item.teacherName);
        // Appending an empty string turns the count into text for setText.
        helper.setText(R.id.pulic_count, item.watchCount + "");
        // The same default drawable serves as placeholder while loading and as the error image.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default);
        Glide.with(mContext).load(item.attachmentId).apply(requestOptions).into((ImageView) helper.getView(R.id.pulic_img));
    }
}
