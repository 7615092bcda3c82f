/* Stand-in for the Polyv demo's PolyvPlayerLogoView (not served by any registry): holds watermark logos. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerLogoView extends FrameLayout {
    public PolyvPlayerLogoView(Context context) {
        super(context);
    }

    public PolyvPlayerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvPlayerLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void removeAllLogo() {
        removeAllViews();
    }
}
