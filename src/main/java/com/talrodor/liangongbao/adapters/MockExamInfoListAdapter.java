/*
 * Shows public mock exam information as key and value rows; BaseQuickAdapter owns the list and
 * calls convert for each row it binds.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;

import java.util.List;

/**
 * 公开课模拟考试信息适配器
 */

public class MockExamInfoListAdapter extends BaseQuickAdapter<PublicMockExamInfoEntity.ListBean,BaseViewHolder> {

    public MockExamInfoListAdapter(int layoutResId, List<PublicMockExamInfoEntity.ListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PublicMockExamInfoEntity.ListBean list) {
        // A full-width colon is appended so the row reads as "key：value".
        helper.setText(R.id.tv_key,list.key+"：");
        helper.setText(R.id.tv_vaule,list.value);
    }
}
