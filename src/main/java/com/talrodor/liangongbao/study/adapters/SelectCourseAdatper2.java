/*
 * Renders one course card per SelectCourseEntity. It shows the teacher name, the class hours with
 * the 学时 suffix and a cover that Glide loads from attachmentId with a cross-fade. The study rate
 * appears as a percentage label.
 */
package com.talrodor.liangongbao.study.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.study.entity.SelectCourseEntity;

import java.util.List;
import java.util.Locale;

public class SelectCourseAdatper2 extends BaseQuickAdapter<SelectCourseEntity,BaseViewHolder> {
    public SelectCourseAdatper2(int layoutResId, List<SelectCourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCourseEntity item) {
        helper.setText(R.id.tv_teachers,item.teacherName);
        helper.setText(R.id.tv_hours,item.classHour + "学时");
        // attachmentId is passed directly to Glide as the load source. The placeholder and the
        // error image are both pic_default, so a failed or empty source still shows a picture.
        Glide.with(mContext).load(item.attachmentId).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions()
                .placeholder(R.drawable.pic_default)
                .error(R.drawable.pic_default)).into((ImageView) helper.getView(R.id.img));

        ImageView imgProgress = (ImageView) helper.getView(R.id.img_progress);
        ImageView progress_bot = (ImageView) helper.getView(R.id.progress_bot);
        TextView tv_progress = (TextView) helper.getView(R.id.tv_progress);
        // "%2d%%" pads the rate to at least two characters and appends a literal percent sign,
        // e.g. 5 gives " 5%" and 80 gives "80%". studyRate must be an integer type or %d throws
        // IllegalFormatConversionException.
        tv_progress.setText(String.format(Locale.CHINA,"%2d%%", item.studyRate));


    }
}
