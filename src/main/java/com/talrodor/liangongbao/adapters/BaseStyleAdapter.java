/*
 * Gives empty default bodies for the four StyleAdapter style callbacks, so a subclass overrides
 * only the styles it changes.
 */
package com.talrodor.liangongbao.adapters;

import com.talrodor.liangongbao.customView.ViewHolder;

public abstract class BaseStyleAdapter<VH extends ViewHolder> implements StyleAdapter<VH> {
    @Override public void setFixedStyle(VH holder) {}
    @Override public void setFocusedStyle(VH holder) {}
    @Override public void setNormalStyle(VH holder) {}
    @Override public void setEditStyle(VH holder) {}
}
