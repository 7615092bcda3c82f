/* Stand-in for the Polyv demo's PolyvTouchSpeedLayout (not served by any registry): shows a spinner in the speed hint while the player buffers. */
package com.easefun.polyvsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PolyvTouchSpeedLayout extends FrameLayout {
    private final ProgressBar loading;

    public PolyvTouchSpeedLayout(Context context) {
        this(context, null);
    }

    public PolyvTouchSpeedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvTouchSpeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void updateStatus(boolean buffering) {
        loading.setVisibility(buffering ? VISIBLE : GONE);
    }
}
