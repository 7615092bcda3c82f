/*
 * Wraps one row view and offers lookups by id plus setters that return the holder, so calls can be
 * chained. Every setter goes through getView, so a missing id throws IllegalStateException and a
 * view of the wrong class throws ClassCastException at the cast.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Throws when the row has no view with this id; findView returns null instead.
     */
    public <T extends View> T getView(int viewId) {
        T view = findView(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    public <T extends View> T findView(int viewId) {
        // Searches the row's whole subtree on every call, and nothing is cached.
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
        return this;
    }

    /**
     * Hidden views keep their space (INVISIBLE).
     */
    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        // Works on any View subclass, so no cast is needed here.
        getView(viewId).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ((ImageView) getView(viewId)).setImageResource(imageResId);
        return this;
    }
}
