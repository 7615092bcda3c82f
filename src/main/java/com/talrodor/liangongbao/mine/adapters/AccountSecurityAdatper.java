/*
 * Binds each account-binding row to its views. A bindStatus of 0 means unbound; every other value
 * is treated as bound, and the row shows the stored nickName and the unbind (解绑) action.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.entity.WxBindPo;

import java.util.List;

public class AccountSecurityAdatper extends BaseQuickAdapter<WxBindPo, BaseViewHolder> {
    public AccountSecurityAdatper(int layoutResId, List<WxBindPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WxBindPo item) {

        helper.setText(R.id.bind_status,item.bindStatus==0?"未绑定":item.nickName);
        helper.setText(R.id.tv_handle,item.bindStatus==0?"绑定":"解绑");
        helper.setTextColor(R.id.tv_handle,Color.parseColor(item.bindStatus==0?"#ffffff":"#666666"));
        helper.setBackgroundRes ( R.id.tv_handle,item.bindStatus == 0 ? R.drawable.shape_solid_28c445_4 : R.drawable.shape_solid_f3f4f8_4);
        // Makes the action button a child-click target, so the screen that owns this adapter
        // decides whether to bind or unbind, based on the row's bindStatus.
        helper.addOnClickListener(R.id.tv_handle);
    }

}
