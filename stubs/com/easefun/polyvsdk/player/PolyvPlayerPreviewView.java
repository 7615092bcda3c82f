/* Stand-in for the Polyv demo's PolyvPlayerPreviewView (not served by any registry): a start button shown before the first play. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PolyvPlayerPreviewView extends FrameLayout {
    public interface Callback {
        void onClickStart();
    }

    private Callback callback;

    public PolyvPlayerPreviewView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        TextView start = new TextView(context);
        start.setText("开始播放");
        start.setTextColor(Color.WHITE);
        start.setBackgroundColor(0xFF1E88E5);
        start.setPadding(32, 16, 32, 16);
        start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (callback != null) {
                    callback.onClickStart();
                }
            }
        });
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Shows the start button for vid (a vid or a video URL). */
    public void show(String vid) {
        // vid is ignored in this stub, which loads nothing for the video and only makes the view
        // visible.
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
