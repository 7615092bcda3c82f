/* Stand-in for the Polyv demo's PolyvPlayerVolumeView (not served by any registry): shows the volume set by a swipe. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvPlayerVolumeView extends PolyvTipView {
    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewVolumeValue(int volume, boolean end) {
        showTip("音量 " + volume + "%", end);
    }
}
