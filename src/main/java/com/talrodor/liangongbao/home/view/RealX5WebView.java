package com.talrodor.liangongbao.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 WebView that the shop and activity pages create in code and add to their containers.
 */
public class RealX5WebView extends WebView {

    public RealX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
