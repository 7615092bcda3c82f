/*
 * Callback for a click on a whole list item, given the adapter, the clicked view and its position.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

import android.view.View;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
