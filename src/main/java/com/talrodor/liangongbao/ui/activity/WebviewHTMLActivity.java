/*
 * Creates a WebView in code, adds it to the layout's container, and loads the "url" extra as an
 * HTML string, not as an address. onDestroy detaches and destroys the WebView. No presenter and no
 * replacement view are given to the base activity.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;

/**
 * A news article given as HTML. Extras: "url" (the HTML itself), "title" (shown in the title bar).
 */
public class WebviewHTMLActivity extends BaseActivityNew<BasePresenter> {
    private WebView mWebView;

    @Override
    protected int getContentViewId() {
        return R.layout.common_webview_activity;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        // Created in code and placed in the FrameLayout, so onDestroy can remove it from that
        // parent.
        mWebView = new WebView(this);
        ((FrameLayout) findViewById(R.id.webView1)).addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Setting a plain WebViewClient makes the WebView load clicked links itself instead of
        // passing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // The base URL is null, so relative links in the HTML have nothing to resolve against.
        mWebView.loadDataWithBaseURL(null, getIntent().getStringExtra("url"), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public View replaceView() {
        return null;
    }
}
