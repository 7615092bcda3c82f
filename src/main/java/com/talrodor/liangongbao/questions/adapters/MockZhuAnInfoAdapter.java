/*
 * Lists MockZhuAnInfoEntity rows numbered from 1, with a header view on the first row and a footer
 * view on the last. The background, icon and number drawables are picked from courseClass.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.MockZhuAnInfoEntity;

import java.util.List;

public class MockZhuAnInfoAdapter extends BaseQuickAdapter<MockZhuAnInfoEntity, BaseViewHolder> {
    public MockZhuAnInfoAdapter(int layoutResId, List<MockZhuAnInfoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MockZhuAnInfoEntity item) {

        int pos = helper.getAdapterPosition();
        helper.setText(R.id.number, "" + (pos + 1));
        helper.setText(R.id.title, item.examName);
        // Row 0 is tested first, so a one-row list shows the header but no footer. Example: with
        // four rows, row 0 shows the header, row 3 the footer, and rows 1 and 2 neither.
        if (pos == 0) {
            helper.getView(R.id.footer).setVisibility(View.GONE);
            helper.getView(R.id.header).setVisibility(View.VISIBLE);
        } else if (pos == mData.size() - 1) {
            helper.getView(R.id.footer).setVisibility(View.VISIBLE);
            helper.getView(R.id.header).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.footer).setVisibility(View.GONE);
            helper.getView(R.id.header).setVisibility(View.GONE);
        }

        // Classes 1023 and 1024 use the same drawables. A courseClass matching none of the four
        // sets no drawables, leaving what the view last showed. equals is called on the literal,
        // so a null courseClass falls through without error.
        if ("1021".equals(item.courseClass)) {
            helper.getView(R.id.root_bg).setBackgroundResource(R.drawable.timu1);
            helper.getView(R.id.img).setBackgroundResource(R.drawable.ks1);
            helper.getView(R.id.number).setBackgroundResource(R.drawable.shape_number1);

        } else if ("1022".equals(item.courseClass)) {
            helper.getView(R.id.root_bg).setBackgroundResource(R.drawable.timu2);
            helper.getView(R.id.img).setBackgroundResource(R.drawable.ks2);
            helper.getView(R.id.number).setBackgroundResource(R.drawable.shape_number2);
        } else if ("1023".equals(item.courseClass)) {
            helper.getView(R.id.root_bg).setBackgroundResource(R.drawable.timu3);
            helper.getView(R.id.img).setBackgroundResource(R.drawable.ks3);
            helper.getView(R.id.number).setBackgroundResource(R.drawable.shape_number3);
        }else if ("1024".equals(item.courseClass)) {
            helper.getView(R.id.root_bg).setBackgroundResource(R.drawable.timu3);
            helper.getView(R.id.img).setBackgroundResource(R.drawable.ks3);
            helper.getView(R.id.number).setBackgroundResource(R.drawable.shape_number3);
        }
    }


}
