package com.talrodor.liangongbao.home.hot_act.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talrodor.liangongbao.R;

/**
 * Shown in place of an H5 page while there is no network; the host reloads when it is tapped.
 */
public class H5NoNetView extends LinearLayout {

    public H5NoNetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextView tip = new TextView(context);
        tip.setText("网络连接失败，点击重试");
        tip.setTextColor(ContextCompat.getColor(context, R.color.co_999999));
        addView(tip);
    }
}
