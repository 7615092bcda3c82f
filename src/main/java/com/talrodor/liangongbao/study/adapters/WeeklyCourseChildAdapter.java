/*
 * Binds one week row inside a month's nested list. It shows the week name, course, teacher,
 * watched versus required time, and a progress bar parsed from the rate string. monthPos and the
 * row's own position are compared with nowMonth and nowWeek to style the row as past, current or
 * future. Only past and current rows are enabled, and a click hands the month and week positions
 * to WeeklyCourseActivity.
 */
package com.talrodor.liangongbao.study.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.study.entity.WeeklyCoursePo;
import com.talrodor.liangongbao.study.ui.WeeklyCourseActivity;

import java.util.List;

public class WeeklyCourseChildAdapter extends BaseQuickAdapter<WeeklyCoursePo.MonthListPo.WeekListPo, BaseViewHolder> {
    /**
     * Layout position of the parent month row, set by WeeklyCourseAdapter and compared with
     * nowMonth.
     */
    private int monthPos;
    private int nowMonth;
    private int nowWeek;

    public WeeklyCourseChildAdapter(int layoutResId, List<WeeklyCoursePo.MonthListPo.WeekListPo> data,int monthPos,int nowMonth,int nowWeek) {
        super(layoutResId, data);
        this.monthPos = monthPos;
        this.nowMonth = nowMonth;
        this.nowWeek = nowWeek;
    }

    @Override
    protected void convert(final BaseViewHolder holder, WeeklyCoursePo.MonthListPo.WeekListPo item) {


        holder.setText(R.id.tv_week, item.weekName);
        holder.setText(R.id.tv_title, item.coursePackName);
        holder.setText(R.id.tv_teacher, item.teacherName);
        holder.setText(R.id.tv_time, item.alreadyTime + "/" + item.shouldTime);
        // An empty rate is replaced with "0.00%" on the item itself, so the label and the parse
        // below work from the same string.
        if (Utils.isEmptyStr(item.rate)) {
            item.rate = "0.00%";
        }
        holder.setText(R.id.tv_progress, "已观看" + item.rate);
        // Drops the last character and floors the rest, e.g. "45.67%" becomes "45.67" and then 45.
        // The rate must be a number followed by exactly one trailing character, or parseFloat
        // throws NumberFormatException.
        int progress = (int) Math.floor(Float.valueOf(Float.parseFloat(item.rate.substring(0, item.rate.length() - 1))));
        ((ProgressBar) holder.getView(R.id.rl1_progress)).setProgress(progress);

        // With nowMonth 1 and nowWeek 2: every week of month 0 is past, and month 1 week 1 is
        // past. Month 1 week 2 is current. Month 1 week 3 and all of month 2 are future.
        if (monthPos< nowMonth
        || (monthPos == nowMonth && holder.getLayoutPosition() < nowWeek)){
            //过去了周

            holder.setTextColor(R.id.tv_week, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_teacher, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
            holder.setImageResource(R.id.iv, R.drawable.weekly_course_jiantou_deep);
            ((ProgressBar) holder.getView(R.id.rl1_progress)).setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_bg2));
            holder.getView(R.id.item_child).setClickable(true);
            holder.getView(R.id.item_child).setEnabled(true);
        }else if (monthPos == nowMonth && holder.getLayoutPosition() == nowWeek){
            //当前周
            holder.setTextColor(R.id.tv_week, Color.parseColor("#2579D3"));
            holder.setTextColor(R.id.tv_title, Color.parseColor("#2579D3"));
            holder.setTextColor(R.id.tv_teacher, Color.parseColor("#2579D3"));
            holder.setTextColor(R.id.tv_time, Color.parseColor("#2579D3"));
            holder.setImageResource(R.id.iv, R.drawable.weekly_course_jiantou_deep);
            ((ProgressBar) holder.getView(R.id.rl1_progress)).setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_bg2));
            holder.getView(R.id.item_child).setClickable(true);
            holder.getView(R.id.item_child).setEnabled(true);
        }else {
            //还未到的周
            holder.setTextColor(R.id.tv_week, Color.parseColor("#C6C5C5"));
            holder.setTextColor(R.id.tv_title, Color.parseColor("#C6C5C5"));
            holder.setTextColor(R.id.tv_teacher, Color.parseColor("#C6C5C5"));
            holder.setTextColor(R.id.tv_time, Color.parseColor("#C6C5C5"));
            holder.setImageResource(R.id.iv, R.drawable.weekly_course_jiantou_q);
            ((ProgressBar) holder.getView(R.id.rl1_progress)).setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar_bg2_gray));
            // setOnClickListener below makes the view clickable again. It is setEnabled(false)
            // that keeps future weeks from reaching the listener, because a disabled view does not
            // handle taps.
            holder.getView(R.id.item_child).setClickable(false);
            holder.getView(R.id.item_child).setEnabled(false);
        }
        // The week index is read with getLayoutPosition at click time rather than captured at
        // bind, so it reflects the row's position when tapped. mContext must be a
        // WeeklyCourseActivity or the cast throws.
        holder.getView(R.id.item_child).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WeeklyCourseActivity)mContext).gotoStudyVideo(monthPos,holder.getLayoutPosition());
            }
        });

    }

}
