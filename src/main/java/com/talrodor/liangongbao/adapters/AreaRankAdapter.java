/*
 * Binds ranking rows for either areas or departments, chosen once by the type given to the
 * constructor. The first three rows show gold, silver and bronze medal images in place of a
 * number, and later rows show their one-based rank. Each row also shows its score and an optional
 * right-side view switched through setShowRoght.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.AreaRankEntity;

import java.util.List;

public class AreaRankAdapter extends BaseQuickAdapter<AreaRankEntity, BaseViewHolder> {

    /**
     * 0 shows AreaName; any other value shows DeptName.
     */
    private int mType;
    /**
     * Read on every bind, so a change only shows on rows bound after it, such as after the adapter
     * is refreshed.
     */
    private boolean isShowRoght;

    public void setShowRoght(boolean showRoght) {
        isShowRoght = showRoght;
    }

    //0区域 1单位
    public AreaRankAdapter(int layoutResId, List<AreaRankEntity> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaRankEntity item) {
        // setGone(id, false) hides as GONE and true shows; every branch sets both views, because a
        // recycled holder can come from either a medal row or a number row.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.tv_rank_num, false);
            helper.setGone(R.id.img_rank_num, true);
            helper.setImageResource(R.id.img_rank_num, R.drawable.jinpai);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setGone(R.id.tv_rank_num, false);
            helper.setGone(R.id.img_rank_num, true);
            helper.setImageResource(R.id.img_rank_num, R.drawable.yinpai);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setGone(R.id.tv_rank_num, false);
            helper.setGone(R.id.img_rank_num, true);
            helper.setImageResource(R.id.img_rank_num, R.drawable.tongpai);
        } else {
            helper.setGone(R.id.tv_rank_num, true);
            helper.setGone(R.id.img_rank_num, false);
            // Example: the row at adapter position 3 shows "4", built as int plus 1 plus an empty
            // string.
            helper.setText(R.id.tv_rank_num, helper.getAdapterPosition() + 1 + "");
        }
        if (isShowRoght) {
            // setVisible with false makes the view INVISIBLE, so it still keeps its space in the
            // row.
            helper.setVisible(R.id.right, true);
        } else {
            helper.setVisible(R.id.right, false);
        }
        if (mType == 0) {
            helper.setText(R.id.rank_name, item.AreaName);
        } else helper.setText(R.id.rank_name, item.DeptName);

        helper.setText(R.id.rank_score, item.SumPrize + "");

    }

}
