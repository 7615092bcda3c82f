/*
 * Callback for a click on a child view inside a list item. It receives the adapter, the clicked
 * view and the item's position.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

import android.view.View;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view,
                          int position);
}
