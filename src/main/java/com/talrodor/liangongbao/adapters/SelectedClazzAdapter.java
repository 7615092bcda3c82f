/*
 * Lists the user's classes with class name, qualification and training type, plus a status icon
 * for class status 0, 1 or 2. The header view is shown on the first row only, and the footer view
 * on every row except the last, because the second footer check sets the final state.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.List;

public class SelectedClazzAdapter extends BaseQuickAdapter<UserInfoEntity.UserBean,BaseViewHolder> {
    public SelectedClazzAdapter(int layoutResId, List<UserInfoEntity.UserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity.UserBean item) {
        helper.setText(R.id.title,item.className);
        helper.setText(R.id.zige,item.qualification);
        helper.setText(R.id.type,item.trainType);
        if (helper.getLayoutPosition()==mData.size()-1){
            helper.getView(R.id.footView).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.footView).setVisibility(View.GONE);
        }
        //第一个显示，其他的不显示
        if (helper.getLayoutPosition()==0){
            helper.getView(R.id.header_view).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.header_view).setVisibility(View.GONE);
        }
        //如果是最后一个则将下边的线隐藏

        if (helper.getLayoutPosition()==mData.size()-1){
            helper.getView(R.id.footView).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.footView).setVisibility(View.VISIBLE);
        }


        // Status values other than 0, 1 and 2 set no icon, so a recycled row keeps the previous
        // item's icon or the layout default.
        if (item.classStatus==0){
            helper.setImageResource(R.id.class_status,R.drawable.yijieban);
        }else if(item.classStatus==1){
            helper.setImageResource(R.id.class_status,R.drawable.kaibanzhong);
        }else if (item.classStatus==2){
            helper.setImageResource(R.id.class_status,R.drawable.baomingzhong);
        }
    }
}
