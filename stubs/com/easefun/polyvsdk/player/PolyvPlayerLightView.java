/* Stand-in for the Polyv demo's PolyvPlayerLightView (not served by any registry): shows the screen brightness set by a swipe. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvPlayerLightView extends PolyvTipView {
    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewLightValue(int brightness, boolean end) {
        showTip("亮度 " + brightness + "%", end);
    }
}
