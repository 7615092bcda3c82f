/*
 * Horizontal, determinate progress bar with its maximum fixed at 100.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar for a download or watch percentage (0-100).
 */
public class BGAProgressBar extends ProgressBar {

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style attribute as default gives a track instead of a spinning circle.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }
}
