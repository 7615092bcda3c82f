/*
 * Sets spacing around each RecyclerView item in a grid from its adapter position, the span count
 * and an optional header count. Every item starts with Hspace on the left and right and Vspace on
 * the top and bottom. With no headers, the first row gets FirstTop as its top gap instead.
 * Positions below headerCount get no spacing at all. For span counts of two or more, column edges
 * are then adjusted: outer columns get sidesHspace on the screen side, and neighbouring columns
 * share a gap of half Hspace on each side.
 */
package com.talrodor.liangongbao.common.customView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RvGvDecoration extends RecyclerView.ItemDecoration {
    private int sidesHspace;
    private int Hspace;
    private int Vspace;
    private int SpanCount;
    private int FirstTop;
    private int headerCount=0;

    public RvGvDecoration(int sidesHspace,int Hspace, int Vspace, int SpanCount, int FirstTop) {
        this.sidesHspace=sidesHspace;
        this.Hspace = Hspace;
        this.Vspace = Vspace;
        this.SpanCount = SpanCount;
        this.FirstTop = FirstTop;
    }

    /**
     * Must match the number of leading header positions so that column indices are counted from
     * the first grid item.
     */
    public void setHeaderCount(int headerCount){
        this.headerCount=headerCount;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left=Hspace;
        outRect.right=Hspace;
        outRect.bottom=Vspace;
        outRect.top=Vspace;
        // FirstTop applies only when there are no headers, to positions 0 to SpanCount − 1.
        if(headerCount==0){
            if (parent.getChildPosition(view) < SpanCount) {
                outRect.top = FirstTop;
            }
        }else {
            if (parent.getChildPosition(view) < headerCount) {
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = 0;
            }
        }
        if(SpanCount==2) {
            // The column index is (position − headerCount) % SpanCount. With two spans, column 0
            // gets sidesHspace on the left and Hspace / 2 on the right, and column 1 gets the
            // mirror image.
            if ((parent.getChildPosition(view)-headerCount) % SpanCount == 0) {
                outRect.left = sidesHspace;
                outRect.right = Hspace / 2;
            }else if ((parent.getChildPosition(view)-headerCount) % SpanCount == SpanCount - 1) {
                outRect.left = Hspace / 2;
                outRect.right = sidesHspace;
            }
        }else if(SpanCount>2 && parent.getChildPosition(view) >= headerCount){
            if ((parent.getChildPosition(view)-headerCount) % SpanCount == 0) {
                outRect.left = sidesHspace;
                outRect.right = Hspace / 2;
            }else if ((parent.getChildPosition(view)-headerCount) % SpanCount == SpanCount - 1) {
                outRect.left = Hspace / 2;
                outRect.right = sidesHspace;
            }else {
                outRect.left = Hspace / 2;
                outRect.right = Hspace / 2;
            }
        }
    }
}
