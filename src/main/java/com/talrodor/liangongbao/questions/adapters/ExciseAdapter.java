/*
 * Binds one answer-option string per row, with a letter badge chosen by position, and switches the
 * whole list between an answerable state and a locked result state. The position setters only
 * store values and trigger no redraw, so the caller must refresh the list before rows change.
 * While mQuestionS_Postion stays at -1, every row is clickable and neutral.
 */
package com.talrodor.liangongbao.questions.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;

import java.util.List;

public class ExciseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isCanClickable;

    /**
     * Row the user picked. -1 means not yet answered; any other value locks every row and turns on
     * result colouring.
     */
    private int mQuestionS_Postion=-1;

    /**
     * Row that gets the ts_zhengque badge once the list is locked. It is only read when
     * mQuestionS_Postion is not -1.
     */
    private int mQuestionC_Postion=-1;

    public void setQuestionC_Postion(int questionC_Postion) {
        mQuestionC_Postion = questionC_Postion;
    }

    public ExciseAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }
    public void setQuestionS_Postion(int questionS_Postion) {
        this.mQuestionS_Postion = questionS_Postion;
    }

    public void setCanClickable(boolean canClickable) {
        isCanClickable = canClickable;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content, item);

        final int layoutPosition = helper.getLayoutPosition();
        // Only positions 0 to 3 get a badge. A fifth row shows none.
        switch (layoutPosition) {
            case 0:
                helper.setImageResource(R.id.img_serNo, R.drawable.ts_a);
                break;
            case 1:
                helper.setImageResource(R.id.img_serNo, R.drawable.ts_b);
                break;
            case 2:
                helper.setImageResource(R.id.img_serNo, R.drawable.ts_c);
                break;
            case 3:
                helper.setImageResource(R.id.img_serNo, R.drawable.ts_d);
                break;
            default:
                helper.setImageDrawable(R.id.img_serNo, null);
                break;
        }

        if (mQuestionS_Postion == -1) {//可以点击状态 切换到选中状态
            helper.getView(R.id.item_root).setClickable(true);
            helper.setTextColor(R.id.content, 0xff666666);
        } else {//不可以点击状态  如果位置等于错误位置则 变成选中状态
            helper.getView(R.id.item_root).setClickable(false);
            // The C check comes first, so if both positions name the same row, that row gets
            // ts_zhengque and 0xff00a84a text, not ts_cuowu. Example: S=1 and C=2 give row 2
            // ts_zhengque, row 1 ts_cuowu, and rows 0 and 3 their letter badge with 0xff666666
            // text.
            if(layoutPosition == mQuestionC_Postion){
                helper.setImageResource(R.id.img_serNo, R.drawable.ts_zhengque);
                helper.setTextColor(R.id.content, 0xff00a84a);
            }else  if (layoutPosition == mQuestionS_Postion) {
                helper.setImageResource(R.id.img_serNo, R.drawable.ts_cuowu);
                helper.setTextColor(R.id.content, 0xffc6191e);
            } else {
                // The colour is reset here because a recycled row may still carry a result colour
                // from an earlier bind.
                helper.setTextColor(R.id.content, 0xff666666);
            }
        }
    }


}
