/*
 * Shows points task rows: title, description, progress text and progress bar, plus an action
 * button. The button's label and color are first chosen from the action code. A status of 1 then
 * overrides them with a gray "已完成" state, whatever the action is.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.IntegralEntity;

import java.util.List;

/**
 * 我的积分说明适配器
 */
public class MyIntegralAdapter extends BaseQuickAdapter<IntegralEntity,BaseViewHolder> {

    public MyIntegralAdapter(int layoutResId, List<IntegralEntity> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IntegralEntity  s) {
        // Logs every entity each time a row is bound.
        LogUtil.e("MyIntegralAdapter", s.toString());
        helper.setText(R.id.title, s.title);
        helper.setText(R.id.describe, s.describe);
        helper.setText(R.id.integral_describe, s.progressDescribe);
        helper.setProgress(R.id.progress, s.progress);
        // Action 1 is already done (gray), 2 and 3 both mean study, 4 answer questions, 5 take an
        // exam and 6 take a challenge, all in blue.
        if (s.action == 1){
            helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
            helper.setText(R.id.action, "已完成");
        } else if (s.action == 2){
            helper.setText(R.id.action,"去学习");
            helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.lanse));
        } else if (s.action == 3) {
            helper.setText(R.id.action,"去学习");
            helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.lanse));
        } else if (s.action == 4){
            helper.setText(R.id.action,"去答题");
            helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.lanse));
        } else if (s.action == 5){
            helper.setText(R.id.action,"去考试");
            helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.lanse));
        } else if (s.action == 6){
            helper.setText(R.id.action,"去挑战");
            helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.lanse));
        }
        // All four branches set the same gray "已完成" state; for example, action 4 first gets blue
        // "去答题", then with status 1 it becomes gray "已完成".
        if (s.status == 1){
            if (s.action == 6){
                helper.setText(R.id.action,"已完成");
                helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
            } else if (s.action == 5){
                helper.setText(R.id.action,"已完成");
                helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
            } else if (s.action == 2){
                helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
                helper.setText(R.id.action, "已完成");
            }else {
                helper.setBackgroundColor(R.id.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
                helper.setText(R.id.action, "已完成");
            }
        }
    }
}
