/* Stand-in for the Polyv demo's PolyvPlayerProgressView (not served by any registry): shows the seek target of a swipe. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvPlayerProgressView extends PolyvTipView {
    private int maxValue;

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void resetMaxValue() {
        maxValue = 0;
    }

    /** position and duration in ms; forward tells a right swipe from a left one. */
    public void setViewProgressValue(int position, int duration, boolean end, boolean forward) {
        int total = duration > 0 ? duration : maxValue;
        showTip((forward ? "快进 " : "快退 ") + time(position) + " / " + time(total), end);
    }
}
