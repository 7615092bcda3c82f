/*
 * Callback for a long press on a whole list item, given the adapter, the view and the position,
 * and returning a boolean.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

import android.view.View;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view,
                            int position);
}
