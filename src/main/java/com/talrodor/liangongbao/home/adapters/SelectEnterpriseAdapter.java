/*
 * Binds each enterprise entry (UserInfoEntity.EmpBean) to a row showing its name, industry type
 * and expiry date. It hides two views of the row layout, and shows a status label only for the two
 * known status codes.
 */
package com.talrodor.liangongbao.home.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;

import java.util.List;

public class SelectEnterpriseAdapter extends BaseQuickAdapter<UserInfoEntity.EmpBean, BaseViewHolder> {

    public SelectEnterpriseAdapter(int layoutResId, List<UserInfoEntity.EmpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.EmpBean item) {
        helper.setText(R.id.class_title, item.deptIndoName);

        helper.setText(R.id.class_zige, "行业类型: " + item.industryName);
        helper.setText(R.id.class_type, "有效期: " + item.expireDate);
        // setVisible(false) keeps the hidden views' space in the layout. tv_status is made visible
        // before the status check, so a recycled row whose label was hidden earlier shows it
        // again.
        helper.setVisible(R.id.class_login_state,false);
        helper.setVisible(R.id.class_status,false);
        helper.setVisible(R.id.tv_status,true);
        // Comparing from the literal side means a null status falls through to the else branch
        // instead of throwing. Status "1" shows "in use", "2" shows "expired", and any other value
        // hides the label with setGone.
        if ("1".equals(item.status)){
            helper.setText(R.id.tv_status,"使用中");
        }else if ("2".equals(item.status)){
            helper.setText(R.id.tv_status,"已过期");
        }else {
            helper.setGone(R.id.tv_status,false);
        }

    }
}
