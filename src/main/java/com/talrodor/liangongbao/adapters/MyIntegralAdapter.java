package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.R.ViewIds;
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
        // Logs every item on every bind, including each scroll-driven rebind.
        LogUtil.e("MyIntegralAdapter", s.toString());
        helper.setText(ViewIds.title, s.title);
        helper.setText(ViewIds.describe, s.describe);
        helper.setText(ViewIds.integral_describe, s.progressDescribe);
        helper.setProgress(ViewIds.progress, s.progress);
        // The action picks the button label and colour: 1 is done (gray); 2 and 3 are study; 4 is
        // answer; 5 is exam; 6 is challenge. Any other value sets neither label nor colour.
        if (s.action == 1){
            helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
            helper.setText(ViewIds.action, "已完成");
        } else if (s.action == 2){
            helper.setText(ViewIds.action,"去学习");
            helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.lanse));
        } else if (s.action == 3) {
            helper.setText(ViewIds.action,"去学习");
            helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.lanse));
        } else if (s.action == 4){
            helper.setText(ViewIds.action,"去答题");
            helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.lanse));
        } else if (s.action == 5){
            helper.setText(ViewIds.action,"去考试");
            helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.lanse));
        } else if (s.action == 6){
            helper.setText(ViewIds.action,"去挑战");
            helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.lanse));
        }
        // Status 1 forces "已完成" on a gray background for every action. This block must stay after
        // the action mapping so it overrides the label set there.
        if (s.status == 1){
            if (s.action == 6){
                helper.setText(ViewIds.action,"已完成");
                helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
            } else if (s.action == 5){
                helper.setText(ViewIds.action,"已完成");
                helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
            } else if (s.action == 2){
                helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
                helper.setText(ViewIds.action, "已完成");
            }else {
                helper.setBackgroundColor(ViewIds.LLColor,mContext.getResources().getColor(R.color.commom_dialog_color_gray));
                helper.setText(ViewIds.action, "已完成");
            }
        }
    }
}
