/*
 * Shows a numbered list of mock exam entries. Each row gets a 1-based number and the exam name,
 * and the course class code picks the background, icon and number badge. A header view is shown
 * only on the first row and a footer only on the last, so the rows together form one framed block.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.MockZhuAnInfoEntity;

import java.util.List;

/**
 * 模拟注安考试信息适配器
 */

public class MockZhuAnInfoAdapter extends BaseQuickAdapter<MockZhuAnInfoEntity,BaseViewHolder> {
    public MockZhuAnInfoAdapter(int layoutResId, List<MockZhuAnInfoEntity> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MockZhuAnInfoEntity s) {
        // The number is computed left to right, so pos 0 gives 0 + 1 = 1 and then the text "1".
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.number,pos + 1 + "");
        helper.setText(R.id.title,s.examName);
        // The first-row test runs before the last-row test, so a one-item list (pos 0 equals size
        // - 1) gets the header and no footer.
        if (pos == 0) {
            helper.getView(R.id.footer).setVisibility(View.GONE);
            helper.getView(R.id.header).setVisibility(View.VISIBLE);
        } else if (pos == mData.size()-1){
            helper.getView(R.id.footer).setVisibility(View.VISIBLE);
            helper.getView(R.id.header).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.footer).setVisibility(View.GONE);
            helper.getView(R.id.header).setVisibility(View.GONE);
        }
        // The constant is on the left, so a null courseClass simply matches no branch instead of
        // throwing.
        if ("1021".equals(s.courseClass)){
            helper.getView(R.id.root_bg).setBackgroundResource(R.drawable.timu1);
            helper.getView(R.id.img).setBackgroundResource(R.drawable.ks1);
            helper.getView(R.id.number).setBackgroundResource(R.drawable.shape_number1);

        } else if ("1022".equals(s.courseClass)){
            helper.getView(R.id.root_bg).setBackgroundResource(R.drawable.timu2);
            helper.getView(R.id.img).setBackgroundResource(R.drawable.ks2);
            helper.getView(R.id.number).setBackgroundResource(R.drawable.shape_number2);
        } else if ("1023".equals(s.courseClass)){
            helper.getView(R.id.root_bg).setBackgroundResource(R.drawable.timu3);
            helper.getView(R.id.img).setBackgroundResource(R.drawable.ks3);
            helper.getView(R.id.number).setBackgroundResource(R.drawable.shape_number3);
        } else if ("1024".equals(s.courseClass)){
            helper.getView(R.id.root_bg).setBackgroundResource(R.drawable.timu3);
            helper.getView(R.id.img).setBackgroundResource(R.drawable.ks3);
            helper.getView(R.id.number).setBackgroundResource(R.drawable.shape_number3);
        }
    }
}
