/*
 * Binds each answer option string of a question to a row, giving the first four rows letter badge
 * images and clearing the badge on any later row. Until a selected position is set through
 * setQuestionS_Postion, rows stay clickable with grey text. Once it is set, rows become
 * unclickable, the correct position from setQuestionC_Postion gets a green badge and text, and a
 * wrongly chosen position gets red. Neither setter notifies the list, so a refresh is needed
 * before new marks appear.
 */
package com.talrodor.liangongbao.adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;

import java.util.List;

public class ExciseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isCanClickable;

    public void setQuestionC_Postion(int mQuestionC_Postion) {
        this.mQuestionC_Postion = mQuestionC_Postion;
    }

    /**
     * The value -1 means no correct position is set, and it matches no row's layout position.
     */
    private int mQuestionC_Postion = -1;

    public void setQuestionS_Postion(int mQuestionS_Postion) {
        this.mQuestionS_Postion = mQuestionS_Postion;
    }

    /**
     * The value -1 means nothing has been chosen yet; this one value switches the whole list
     * between open and answered.
     */
    private int mQuestionS_Postion = -1;

    public ExciseAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setCanClickable(boolean isCanClickable) {
        this.isCanClickable = isCanClickable;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content, item);

        // Layout position picks the badge: positions 0 to 3 map to the four letter images, so
        // position 2 gets ts_c. Clearing in the else branch keeps a recycled view from showing a
        // stale badge.
        int postion = helper.getLayoutPosition();
        if (postion == 0) {
            helper.setImageResource(R.id.img_serNo, R.drawable.ts_a);
        } else if (postion == 1) {
            helper.setImageResource(R.id.img_serNo, R.drawable.ts_b);
        } else if (postion == 2) {
            helper.setImageResource(R.id.img_serNo, R.drawable.ts_c);
        } else if (postion == 3) {
            helper.setImageResource(R.id.img_serNo, R.drawable.ts_d);
        } else {
            helper.setImageDrawable(R.id.img_serNo, null);
        }

        // 未选择时可点击；选择后标出正确和错误的选项
        if (mQuestionS_Postion == -1) {
            helper.getView(R.id.item_root).setClickable(true);
            helper.setTextColor(R.id.content, Color.parseColor("#666666"));
        } else {
            helper.getView(R.id.item_root).setClickable(false);
            // This is checked before the chosen position, so when the user picked the correct
            // option (both values equal) the row shows green, not red.
            if (postion == mQuestionC_Postion) {
                helper.setImageResource(R.id.img_serNo, R.drawable.ts_zhengque);
                helper.setTextColor(R.id.content, Color.parseColor("#00a84a"));
            } else if (postion == mQuestionS_Postion) {
                helper.setImageResource(R.id.img_serNo, R.drawable.ts_cuowu);
                helper.setTextColor(R.id.content, Color.parseColor("#c6191e"));
            } else {
                // Grey is reset here because recycled views may still carry red or green from an
                // earlier bind.
                helper.setTextColor(R.id.content, Color.parseColor("#666666"));
            }
        }
    }

}
