/* Stand-in for the Polyv demo's PolyvNetworkPoorIndicateLayout (not served by any registry): when buffering lasts, offers to switch to a lower bitrate. */
package com.easefun.polyvsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PolyvNetworkPoorIndicateLayout extends FrameLayout {
    public interface OnViewActionListener {
        boolean changeBitrate(int bitrate);

        int getLowerBitrate();
    }

    private static final long POOR_AFTER_MS = 3000;
    private OnViewActionListener listener;
    private boolean afterSeek;
    private final Runnable showPoor = new Runnable() {
        @Override
        public void run() {
            if (listener != null && listener.getLowerBitrate() > 0) {
                setVisibility(VISIBLE);
            }
        }
    };

    public PolyvNetworkPoorIndicateLayout(Context context) {
        this(context, null);
    }

    public PolyvNetworkPoorIndicateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvNetworkPoorIndicateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView tip = new TextView(context);
        tip.setText("网络不佳，点击切换到较低清晰度");
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0xAA000000);
        tip.setPadding(24, 12, 24, 12);
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                if (listener != null) {
                    listener.changeBitrate(listener.getLowerBitrate());
                }
            }
        });
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        setVisibility(GONE);
    }

    public void setOnViewActionListener(OnViewActionListener listener) {
        this.listener = listener;
    }

    /** The next buffering comes from a seek and is not counted as a poor network. */
    public void notifySeek() {
        afterSeek = true;
    }

    public void notifyBufferingStart() {
        if (afterSeek) {
            afterSeek = false;
            return;
        }
        removeCallbacks(showPoor);
        postDelayed(showPoor, POOR_AFTER_MS);
    }

    public void notifyBufferingEnd() {
        removeCallbacks(showPoor);
    }

    public void reset() {
        afterSeek = false;
        removeCallbacks(showPoor);
        setVisibility(GONE);
    }

    public void destroy() {
        reset();
        listener = null;
    }
}
