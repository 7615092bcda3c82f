/*
 * Shows a list of months, each holding a nested vertical RecyclerView of that month's weekly
 * courses. setNowMonthWeek stores the current month and week positions. convert passes them, with
 * the month row's position, into every child adapter it creates, so the children can tell past,
 * current and future weeks apart. The values are read at bind time, so they must be set before
 * rows bind or notified afterwards.
 */
package com.talrodor.liangongbao.study.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.study.entity.WeeklyCoursePo;

import java.util.List;

public class WeeklyCourseAdapter extends BaseQuickAdapter<WeeklyCoursePo.MonthListPo,BaseViewHolder> {
    /**
     * Both stay 0 until setNowMonthWeek is called.
     */
    private int nowMonth;
    private int nowWeek;
    public WeeklyCourseAdapter(int layoutResId, List<WeeklyCoursePo.MonthListPo> data) {
        super(layoutResId, data);
    }

    public void setNowMonthWeek(int nowMonth, int nowWeek) {
        this.nowMonth = nowMonth;
        this.nowWeek = nowWeek;
    }

    @Override
    protected void convert(BaseViewHolder holder, WeeklyCoursePo.MonthListPo chapterEntity) {

        holder.setText(R.id.tv_title, chapterEntity.month);
        RecyclerView view = holder.getView(R.id.rv_item);
        // Each bind builds a fresh child adapter and layout manager. The month row's layout
        // position becomes the child's monthPos, the index compared with nowMonth.
        WeeklyCourseChildAdapter adapter = new WeeklyCourseChildAdapter(R.layout.weekly_course_activity_item_child, chapterEntity.weekCourseList, holder.getLayoutPosition(),nowMonth,nowWeek);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        view.setLayoutManager(manager);
        view.setAdapter(adapter);
    }

}
