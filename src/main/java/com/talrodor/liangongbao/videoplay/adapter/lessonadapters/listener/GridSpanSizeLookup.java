/*
 * Callback that returns how many grid spans an item takes, given the layout manager, the view type
 * and the position.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {

    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType,
                    int position);
}
