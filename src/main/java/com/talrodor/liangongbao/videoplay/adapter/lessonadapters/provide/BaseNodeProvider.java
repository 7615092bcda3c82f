package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.provide;

import android.content.Context;
import android.view.View;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter.BaseNodeAdapter;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Builds and binds the rows of one item type of a BaseNodeAdapter.
 */
public abstract class BaseNodeProvider {

    private BaseNodeAdapter adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, BaseNode data);

    /**
     * Partial rebind for notifyItemChanged with a payload.
     */
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
    }

    /**
     * Row click, when the adapter has no OnItemClickListener.
     */
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }

    public void setAdapter(BaseNodeAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseNodeAdapter getAdapter() {
        return adapter;
    }

    public Context getContext() {
        return adapter.getContext();
    }
}
