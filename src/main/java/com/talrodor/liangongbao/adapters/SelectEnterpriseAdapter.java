/*
 * Shows each enterprise entry with its name, industry type and expiry date, hides the two state
 * views, and labels the status view from the status code. Any other status code removes the status
 * view from layout.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.List;

public class SelectEnterpriseAdapter extends BaseQuickAdapter<UserInfoEntity.EmpBean,BaseViewHolder> {
    public SelectEnterpriseAdapter(int layoutResId, List<UserInfoEntity.EmpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.EmpBean item) {
        helper.setText(R.id.class_title,item.deptIndoName);
        helper.setText( R.id.class_zige,"行业类型: "+item.industryName);
        helper.setText( R.id.class_type,"有效期: "+item.expireDate);
        // setVisible(false) leaves these views invisible while keeping their space, unlike
        // setGone, which frees it.
        helper.setVisible(R.id.class_login_state, false);
        helper.setVisible(R.id.class_status, false);
        // Made visible on every bind because the fallback branch below removes it, and a recycled
        // row would otherwise stay hidden.
        helper.setVisible(R.id.tv_status, true);
        // Putting the constant first sends a null status to the fallback branch instead of
        // throwing.
        if ("1".equals(item.status)){
            helper.setText(R.id.tv_status,"使用中");
        }else if ("2".equals(item.status)){
            helper.setText(R.id.tv_status,"已过期");
        }else{
            helper.setGone(R.id.tv_status, true);
        }
    }
}
