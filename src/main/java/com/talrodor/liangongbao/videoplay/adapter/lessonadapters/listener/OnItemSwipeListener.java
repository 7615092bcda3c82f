/*
 * Callback for swiping a list item. It covers the start, each move with the canvas, the X and Y
 * offsets and the active flag, the swipe completing, and the view being cleared.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener  {

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder,
                           float dX, float dY, boolean isCurrentlyActive);
}
