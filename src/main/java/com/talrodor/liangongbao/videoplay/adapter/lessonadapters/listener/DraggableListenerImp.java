/*
 * Contract for components that accept separate drag and swipe callbacks for list items.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

public interface DraggableListenerImp {

    void setOnItemDragListener(OnItemDragListener listener);

    void setOnItemSwipeListener(OnItemSwipeListener listener);
}
