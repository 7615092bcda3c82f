/* Stand-in for the Polyv demo's PolyvPlayerPlayErrorView (not served by any registry): the play error message with retry and route buttons. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.easefun.polyvsdk.video.IPolyvVideoView;

public class PolyvPlayerPlayErrorView extends LinearLayout {
    public interface IRetryPlayListener {
        void onRetry();
    }

    public interface IShowRouteViewListener {
        void onShow();
    }

    private final TextView message;
    private IRetryPlayListener retryListener;
    private IShowRouteViewListener routeListener;

    public PolyvPlayerPlayErrorView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPlayErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerPlayErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        addView(message);
        addView(button("重试", new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        }));
        addView(button("切换线路", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (routeListener != null) {
                    routeListener.onShow();
                }
            }
        }));
        setVisibility(GONE);
    }

    private TextView button(String text, OnClickListener l) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(0xFF1E88E5);
        b.setPadding(32, 12, 32, 12);
        b.setOnClickListener(l);
        return b;
    }

    public void setRetryPlayListener(IRetryPlayListener l) {
        retryListener = l;
    }

    public void setShowRouteViewListener(IShowRouteViewListener l) {
        routeListener = l;
    }

    public void show(int reason, IPolyvVideoView videoView) {
        message.setText(PolyvErrorMessageUtils.getPlayErrorMessage(reason) + "（" + reason + "）");
        setVisibility(VISIBLE);
    }

    public void show(String message, String playId, IPolyvVideoView videoView) {
        this.message.setText(message + (playId == null ? "" : "\nplayId: " + playId));
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
