/*
 * Binds exam list rows with name, year, best score and hours. Two status pairs of label and icon
 * are picked from the entity's count and pass flag.
 */
package com.talrodor.liangongbao.study.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.study.entity.TestListEntity;

import java.util.List;

public class TestDownloadListAdapter extends BaseQuickAdapter<TestListEntity,BaseViewHolder> {
    public TestDownloadListAdapter(int layoutResId, List<TestListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestListEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getYear());
        // Only a count of exactly 0 gives "去考试" with the not-taken icon. Any other count gets "查看"
        // and the taken icon.
        if(item.getCount()==0){
            helper.setText(R.id.tv_goTest,  "去考试");
            helper.setImageDrawable(R.id.img_status, ContextCompat.getDrawable(mContext, R.drawable.icon_weikaoshi));
        }else {
            helper.setText(R.id.tv_goTest,  "查看");
            helper.setImageDrawable(R.id.img_status, ContextCompat.getDrawable(mContext, R.drawable.icon_yikaoshi));
        }
        // Prefixing "" turns the max score into text before it reaches setText.
        helper.setText(R.id.tv_maxScore, "" + item.getMaxScore());
        helper.setText(R.id.tv_hours, item.getHours());
        // Only isPass equal to 0 shows "未通过" and its icon. Every other value is shown as passed.
        if(item.getIsPass()==0){
            helper.setText(R.id.tv_isPass,  "未通过");
            helper.setImageDrawable(R.id.img_isPass, ContextCompat.getDrawable(mContext, R.drawable.icon_weitongguo));
        }else {
            helper.setText(R.id.tv_isPass,  "通过");
            helper.setImageDrawable(R.id.img_isPass, ContextCompat.getDrawable(mContext, R.drawable.icon_tongguo));
        }

    }
}
