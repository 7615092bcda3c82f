/*
 * Callback for a long press on a child view inside a list item. It receives the adapter, the view
 * and the position, and returns a boolean to the caller.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

import android.view.View;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view,
                                 int position);
}
