/*
 * Keeps the items in a list shared with subclasses, counts rows from it, and reports a full change
 * whenever the list is replaced. The context is null until the adapter is attached to a
 * RecyclerView or a subclass sets it. The click listener is only stored here, and subclasses
 * dispatch clicks to it.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener.OnItemClickListener;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, with a whole-row click listener.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Both setters put an empty list in place of null.
     */
    protected List<T> data = new ArrayList<>();
    protected Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Returns the shown list itself, and changes made through it are not reported to RecyclerView.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Shows the given list itself (not a copy).
     */
    public void setNewInstance(List<T> list) {
        // Later changes through the caller's reference change the shown rows without any
        // notification.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the items with a copy of the given ones.
     */
    public void setList(Collection<? extends T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public int getItemPosition(T item) {
        // Uses equals and returns the first match, or -1 when the item is absent.
        return data.indexOf(item);
    }

    public Context getContext() {
        return context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Taken on attach, so getContext works before any row is created.
        context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
