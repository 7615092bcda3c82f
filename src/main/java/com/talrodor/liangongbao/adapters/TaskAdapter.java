/*
 * Binds task entries to rows, choosing a name and an icon from the task type and showing the
 * target count, the completed count and the points.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.TaskEntity;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskEntity.TaskBean, BaseViewHolder> {
    public TaskAdapter(int layoutResId, List<TaskEntity.TaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskEntity.TaskBean item) {
        // Types 0 to 3 each get a fixed name and icon; any other value sets neither, so a recycled
        // row keeps its previous ones.
        if(item.taskType==0){
            helper.setText(R.id.task_name,"每日一题");
            helper.setImageResource(R.id.img,R.drawable.task_quzuoti);
        }else if(item.taskType==1){
            helper.setText(R.id.task_name,"每周一练");
            helper.setImageResource(R.id.img,R.drawable.task_qulianxi);
        }else if(item.taskType==2){
            helper.setText(R.id.task_name,"每月一考");
            helper.setImageResource(R.id.img,R.drawable.task_qukaoshi);
        }else if(item.taskType==3){
            helper.setText(R.id.task_name,"安全资讯");
            helper.setImageResource(R.id.img,R.drawable.quxuexi);
        }
        // Appending "" turns each number into a String; passing the int directly would pick the
        // setText overload that reads it as a string resource id.
        helper.setText(R.id.task_number, item.taskNum+"");
        helper.setText(R.id.task_done_number, item.completeNum+"");
        helper.setText(R.id.task_score, item.integral+"");
    }
}
