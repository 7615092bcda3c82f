/*
 * Binds each PublicCourseEntityAll to a list row. convert first starts the Glide load of the
 * cover, using GlideRoundTransform(8), a cross-fade and the default drawable for both placeholder
 * and error. It then sets the time label, the section title and the teacher name.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.PublicCourseEntityAll;
import com.talrodor.liangongbao.common.utils.GlideRoundTransform;
import com.talrodor.liangongbao.common.utils.TimeUtils;

import java.util.List;

public class PublicCourseAdapterAll extends BaseQuickAdapter<PublicCourseEntityAll, BaseViewHolder> {
    public PublicCourseAdapterAll(int layoutResId, List<PublicCourseEntityAll> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicCourseEntityAll item) {
        // The cross-fade runs for 1000 ms. The options object is built anew for every bind, so
        // each row's request carries the same transform and fallback images.
        Glide.with(mContext).load(item.attachmentId)//加载的图片数据
                .transition(DrawableTransitionOptions.withCrossFade(1000))  //渐变效果
                .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into((ImageView) helper.getView(R.id.pulic_img));
        // The played position is fixed at 0, so every row shows the formatted zero value, a slash,
        // and then the item's own total video time. It ignores any progress the entity may carry.
        helper.setText(R.id.pulic_time, TimeUtils.secondToMin_Sec(0) + "/" + TimeUtils.secondToMin_Sec(item.videoTime));
        helper.setText(R.id.pulic_title, item.sectionContent);
        helper.setText(R.id.pulic_content, item.teacherName);
    }
}
