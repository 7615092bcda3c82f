/*
 * Reserves a gap after each list item in getItemOffsets and paints it in onDraw. Both ask
 * vertical() for the direction, so the reserved space and the painted bar always agree. In a
 * vertical list the gap sits under each item and spans the list's width inside its padding. In a
 * horizontal list it sits to the right of each item and spans the height inside the padding.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid divider of the given thickness (px) and colour after each item of a list. The divider
 * follows the list's own LinearLayoutManager orientation; the orientation given is used for other
 * layout managers.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    /**
     * Thickness in pixels, used both for the reserved gap and for the painted bar.
     */
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Read on every call, so a LinearLayoutManager's own orientation always wins. A
        // GridLayoutManager is a LinearLayoutManager too, so it also uses its own orientation. The
        // constructor value only covers other layout managers.
        int o = lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).getOrientation() : orientation;
        return o == LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (vertical(parent)) {
            // Space goes only below each item, so the last item also gets a divider after it.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean vertical = vertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                // Starts after the child's bottom margin, which is where the gap reserved by
                // getItemOffsets begins.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // Starts after the child's right margin, inside the gap reserved on the right.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
