/*
 * Binds a course-pack card, choosing between two layouts by showNew. The value 666 selects an
 * entry that loads picRes, hides the hours and shows teacherName as is. Any other value loads
 * picUrl, prefixes the teacher name and shows hours and percentage progress. The video and
 * question-bank buttons are child clicks handled by the host.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.GlideRoundTransform;
import com.talrodor.liangongbao.mine.entity.FindCourseEntity;

import java.util.List;
import java.util.Locale;

public class MyCourseAdatper extends BaseQuickAdapter<FindCourseEntity, BaseViewHolder> {
    public MyCourseAdatper(int layoutResId, List<FindCourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCourseEntity item) {
        helper.setText(R.id.tv_hours, item.netTheoryShouldHour + "学时");
        helper.setText(R.id.tv_title, item.coursePackName);
        // The teacher line is hidden only for this exact goods name. goodsName must be non-null,
        // because equals is called on it.
        if (item.goodsName.equals("考前预测密卷合集")) {
            helper.getView(R.id.tv_teachers).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_teachers).setVisibility(View.VISIBLE);
        }
        if (item.showNew != 666) {
            //公共
            helper.setText(R.id.tv_teachers, "讲师：" + item.teacherName);
            // CenterCrop runs before the 6-unit rounding transform, and pic_default covers both
            // the loading and the failure states.
            Glide.with(mContext).load(item.picUrl).apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).transform(new CenterCrop(), new GlideRoundTransform(6)).into((ImageView) helper.getView(R.id.img));
            helper.getView(R.id.tv_hours).setVisibility(View.VISIBLE);
            TextView text = helper.getView(R.id.tv_progress);
            helper.setTextColor(R.id.tv_progress, Color.parseColor("#1E5ADC"));
            // "%2d%%" pads the rate to two characters. A rate of 5 shows "已学: 5%", and 85 shows
            // "已学:85%".
            text.setText("已学:" + String.format(Locale.CHINA, "%2d%%", item.rate));
            text.setVisibility(View.VISIBLE);
            // Clears any left icon that a recycled view may still carry from the 666 branch, which
            // sets one.
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            // Only this pack name shows the waiting icon and its xinjiaocaiContent text. Other 666
            // entries hide the progress line completely.
            if (item.coursePackName.equals("2023教材讲解")) {
                TextView text = helper.getView(R.id.tv_progress);
                helper.setTextColor(R.id.tv_progress, Color.parseColor("#CA8C44"));
                text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dengdai, 0, 0, 0);
                text.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_progress, item.xinjiaocaiContent);
            } else {
                helper.getView(R.id.tv_progress).setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_teachers, item.teacherName);
            Glide.with(mContext).load(item.picRes).apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).transform(new CenterCrop(), new GlideRoundTransform(6)).into((ImageView) helper.getView(R.id.img));
            helper.getView(R.id.tv_hours).setVisibility(View.GONE);
        }
        // Set on every bind, in both branches, so recycled rows always match their own
        // showQuestions flag.
        helper.getView(R.id.tv_tiku).setVisibility(item.showQuestions ? View.VISIBLE:View.GONE);
        helper.addOnClickListener(R.id.tv_video);//继续学习
        helper.addOnClickListener(R.id.tv_tiku);//做题

    }
}
