/*
 * Binds each employer entry to a row showing its department name, coloured with the main colour
 * when online status is 1 and the normal text colour otherwise, with the divider line hidden on
 * the last row.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;

import java.util.List;

public class AllEmptAdapter extends BaseQuickAdapter<UserInfoEntity.EmpBean, BaseViewHolder> {
    public AllEmptAdapter(int layoutResId, List<UserInfoEntity.EmpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.EmpBean item) {
        // setGone with false hides the view as GONE; both branches set the line, so a recycled row
        // never keeps the previous row's divider state.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.line, false);
        } else helper.setGone(R.id.line, true);
        if (item.onlineStatus==1){
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.main_color));
        }else{
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.main_text_color));
        }
        helper.setText(R.id.name, item.deptName);


    }

}
