/*
 * Abstract base that keeps the item view passed at construction.
 */
package com.talrodor.liangongbao.customView;

import android.view.View;

public abstract class ViewHolder {

    View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
