/*
 * A RecyclerView holder whose item view is itself the image; adapters must inflate an ImageView,
 * or the cast throws.
 */
package com.talrodor.liangongbao.home.entity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
