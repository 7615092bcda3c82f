/*
 * Callback for the three phases of dragging a list item: the start, each move from one position to
 * another with the source and target holders, and the end.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                          RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
