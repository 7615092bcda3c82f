/* Stand-in for the Polyv demo's PolyvPlayerPlayRouteView (not served by any registry): buttons to switch the play route (CDN line) of the video. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvPlayerPlayRouteView extends LinearLayout {
    public interface IChangeRouteListener {
        void onChange(int route);
    }

    private IChangeRouteListener listener;

    public PolyvPlayerPlayRouteView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPlayRouteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerPlayRouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xDD000000);
        setVisibility(GONE);
    }

    public void setChangeRouteListener(IChangeRouteListener listener) {
        this.listener = listener;
    }

    /** One button per route the video view knows. */
    public void show(PolyvVideoView videoView) {
        removeAllViews();
        for (int i = 1; i <= videoView.getRouteCount(); i++) {
            final int route = i;
            TextView b = new TextView(getContext());
            b.setText("线路" + route);
            b.setTextColor(route == videoView.getRoute() ? 0xFF42A5F5 : Color.WHITE);
            b.setPadding(24, 12, 24, 12);
            b.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setVisibility(GONE);
                    if (listener != null) {
                        listener.onChange(route);
                    }
                }
            });
            addView(b);
        }
        setVisibility(VISIBLE);
    }
}
