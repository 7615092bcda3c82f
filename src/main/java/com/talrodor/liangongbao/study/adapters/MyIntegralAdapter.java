/*
 * Binds each points task to a row with title, description, progress text and progress bar, and an
 * action button. The button label and colour first come from the action code. A completed status
 * (1) then turns the button grey with "已完成", whatever the action.
 */
package com.talrodor.liangongbao.study.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.study.entity.IntegralEntity;

import java.util.List;

public class MyIntegralAdapter extends BaseQuickAdapter<IntegralEntity, BaseViewHolder> {
    public MyIntegralAdapter(int layoutResId, List<IntegralEntity> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, IntegralEntity item) {
        // Logs every bound item at error level through the video SDK's LogUtil.
        LogUtil.e("MyIntegralAdapter",item.toString());
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.describe,item.describe);
        helper.setText(R.id.integral_describe,item.progressDescribe);
        helper.setProgress(R.id.bb_progress,item.progress);
        // Action 1 is shown as already done with a grey background; actions 2 to 6 get a blue
        // background and a matching prompt label.
        if (item.action == 1){
            helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_cccccc_15);
            helper.setText(R.id.action,"已完成");
        }else if (item.action == 2){//1=每日登录;2=每日学习;3=每周学习;4=每日答题;5=考试;6=挑战;
            helper.setText(R.id.action,"去学习");
            helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_1e5adc_15);
        }else if (item.action == 3){
            helper.setText(R.id.action,"去学习");
            helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_1e5adc_15);
        }else if (item.action==4){
            helper.setText(R.id.action,"去答题");
            helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_1e5adc_15);
        }else if (item.action ==5){
            helper.setText(R.id.action,"去考试");
            helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_1e5adc_15);
        }else if (item.action==6){
            helper.setText(R.id.action,"去挑战");
            helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_1e5adc_15);
        }
        //完成状态：1已完成;0未完成
        if (item.status == 1){
            if (item.action == 6){
                helper.setText(R.id.action,"已完成");
                helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_cccccc_15);
            }else if (item.action == 5){
                helper.setText(R.id.action,"已完成");
                helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_cccccc_15);
            }else if (item.action == 2){
                helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_cccccc_15);
                helper.setText(R.id.action,"已完成");
            }else {
                helper.setBackgroundRes(R.id.LLColor,R.drawable.shape_solid_cccccc_15);
                helper.setText(R.id.action,"已完成");
            }
        }
    }
}
