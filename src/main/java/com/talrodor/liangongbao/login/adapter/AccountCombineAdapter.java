/*
 * Binds account entries to list rows, showing one identifier, the name, and a highlighted or plain
 * style driven by each entity's isSelected flag. The isMobileLogin flag given at construction
 * decides which identifier each row prefers.
 */
package com.talrodor.liangongbao.login.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.login.bean.AccountCombineEntity;

import java.util.List;

public class AccountCombineAdapter extends BaseQuickAdapter<AccountCombineEntity, BaseViewHolder> {

    private boolean isMobileLogin = false;

    public AccountCombineAdapter(int layoutResId, List<AccountCombineEntity> data, boolean isMobileLogin) {
        super(layoutResId, data);
        this.isMobileLogin = isMobileLogin;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountCombineEntity item) {
        // With isMobileLogin the row prefers certiNo and falls back to mobile when
        // Utils.isEmptyStr reports certiNo empty; otherwise it prefers mobile and falls back to
        // certiNo, so an entry with only a mobile shows the mobile in both modes.
        helper.setText(R.id.tv_num, isMobileLogin ? (Utils.isEmptyStr(item.certiNo) ? item.mobile : item.certiNo) : (Utils.isEmptyStr(item.mobile) ? item.certiNo : item.mobile));
        helper.setText(R.id.tv_sub, item.name);
        // Clicks on the rl container are delivered as child clicks through the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.rl);
        // Both branches set every color, visibility and background, so a recycled row never keeps
        // the previous item's selected styling.
        if (item.isSelected) {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.co_1e5adc));
            helper.setTextColor(R.id.tv_sub, mContext.getResources().getColor(R.color.co_1e5adc));
            helper.getView(R.id.iv_tip).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.rl, R.drawable.shape_1e5adc_f2f6ff_4);
        } else {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.black333333));
            helper.setTextColor(R.id.tv_sub, mContext.getResources().getColor(R.color.co_999999));
            helper.getView(R.id.iv_tip).setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.rl, R.drawable.shape_999999_stroke_4);
        }
    }

}
