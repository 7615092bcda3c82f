/*
 * Binds department notices into a list whose look is fixed by two constructor settings. mType
 * chooses whether the publisher line is shown, and from names the hosting screen ("study" or
 * "notice"). On each bind, convert reads both values to decide the publisher line, the divider
 * line and the container margins for the row.
 */
package com.talrodor.liangongbao.study.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;

import java.util.List;

public class SimpleNoticeAdapter extends BaseQuickAdapter<DeptNoticeEntity,BaseViewHolder> {
    /**
     * 0 shows the department name as publisher. Any other value hides the publisher and sets ll's
     * top margin to 0.
     */
    private int mType;
    // from : study ,notice
    private String from;

    public SimpleNoticeAdapter(int layoutResId, List<DeptNoticeEntity> data,int type,String from) {
        super(layoutResId, data);
        mType = type;
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptNoticeEntity item) {
        helper.setText(R.id.title,item.title);
        if (mType == 0){
            helper.setText(R.id.publisher,item.deptName);
            helper.getView(R.id.publisher).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.publisher).setVisibility(View.GONE);
            // ll's parent must be a RelativeLayout or this cast throws ClassCastException. The
            // margin is changed on the existing params object.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) helper.getView(R.id.ll).getLayoutParams();
            params.topMargin = 0;

        }
        helper.setText(R.id.time,item.releaseTime);
        // The divider shows only when from is "study", and then on every row except the last. A
        // null or empty from, "notice" or any other value hides it on every row.
        if (!Utils.isEmptyStr(from)&& from.equals("study")){
            // 首页最后一条不显示分割线
            if (helper.getLayoutPosition() == mData.size()-1){
                helper.setGone(R.id.line,false );
            }else {
                helper.setGone(R.id.line,true );
            }
        }else {
            helper.setGone(R.id.line,false );
        }


        // 通知公告 container负margin
        if (!Utils.isEmptyStr(from)&& from.equals("notice")) {
            // Gives container top and bottom margins of minus 5 dp, converted to pixels by
            // Dp2pxUtil. Its parent must be a RelativeLayout for this cast.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) helper.getView(R.id.container).getLayoutParams();
            params1.topMargin = -Dp2pxUtil.dp2px(5);
            params1.bottomMargin = -Dp2pxUtil.dp2px(5);
        }
    }
}
