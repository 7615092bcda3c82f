/*
 * Binds exam entries to rows with name, year, best score and hours, plus two status pairs: whether
 * the exam has been taken and whether it was passed.
 */
package com.talrodor.liangongbao.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.TestListEntity;

import java.util.List;

public class TestDownloadListAdapter extends BaseQuickAdapter<TestListEntity, BaseViewHolder> {


    public TestDownloadListAdapter(int layoutResId, List<TestListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestListEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getYear());

        // A count of 0 shows the take-exam action and the not-taken icon; any other count,
        // positive or negative, shows the view action and the taken icon.
        if (item.getCount() == 0) {
            helper.setText(R.id.tv_goTest, "去考试");
            helper.setImageDrawable(R.id.img_status, ContextCompat.getDrawable(mContext, R.drawable.icon_weikaoshi));
        } else {
            helper.setText(R.id.tv_goTest, "查看");
            helper.setImageDrawable(R.id.img_status, ContextCompat.getDrawable(mContext, R.drawable.icon_yikaoshi));
        }
        // The score is turned into a String so setText does not read it as a resource id.
        helper.setText(R.id.tv_maxScore, item.getMaxScore() + "");
        helper.setText(R.id.tv_hours, item.getHours());
        // Only 0 counts as failed; every other value, such as 1 or 2, shows the passed text and
        // icon.
        if (item.getIsPass() == 0) {
            helper.setText(R.id.tv_isPass, "未通过");
            helper.setImageDrawable(R.id.img_isPass, ContextCompat.getDrawable(mContext, R.drawable.icon_weitongguo));
        } else {
            helper.setText(R.id.tv_isPass, "通过");
            helper.setImageDrawable(R.id.img_isPass, ContextCompat.getDrawable(mContext, R.drawable.icon_tongguo));
        }
    }
}
