/*
 * Spaces RecyclerView rows vertically: each row gets half of Vspace above and below, so neighbours
 * sit a full Vspace apart, and the row at position 0 gets FirstTop above instead.
 */
package com.talrodor.liangongbao.common.customView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RvLineDecoration extends RecyclerView.ItemDecoration {
    private int headerCount = 0;
    private int Vspace;
    private int FirstTop = 0;

    /**
     * 设置头部占位
     *
     * @param headerCount
     */
    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * 构造
     *
     * @param Vspace   间距
     * @param FirstTop 顶部间距
     */
    public RvLineDecoration(int Vspace, int FirstTop) {
        this.Vspace = Vspace;
        this.FirstTop = FirstTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        // Halved with integer division: Vspace 20 gives 10 per side, but an odd 15 gives 7 per
        // side, so a gap of 14.
        outRect.bottom = Vspace / 2;
        if (parent.getChildPosition(view) == 0) {
            outRect.top = FirstTop;
        } else {
            outRect.top = Vspace / 2;
        }
    }
}
