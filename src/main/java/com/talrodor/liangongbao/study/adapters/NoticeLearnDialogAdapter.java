/*
 * Lists notice data types in a picker and highlights the one whose code equals the current
 * showType in blue, showing the others in dark text.
 */
package com.talrodor.liangongbao.study.adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.study.entity.NoticeLearnTypeEntity;

import java.util.List;

public class NoticeLearnDialogAdapter extends BaseQuickAdapter<NoticeLearnTypeEntity, BaseViewHolder> {
    private int showType;

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public NoticeLearnDialogAdapter(int layoutResId, List<NoticeLearnTypeEntity> data, int showType) {
        super(layoutResId, data);
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticeLearnTypeEntity item) {
        helper.setText(R.id.tv, item.dataTypeName);
        // Every row is first reset to the dark colour, so a recycled row that was highlighted
        // before does not stay blue.
        helper.setTextColor(R.id.tv, Color.parseColor("#333300"));
       // A match is made on the numeric code; calling setShowType alone does not redraw the rows
       // that are already bound.
       if (showType == item.dataTypeCode){
           helper.setTextColor(R.id.tv, Color.parseColor("#1E5ADC"));
       }

    }
}
