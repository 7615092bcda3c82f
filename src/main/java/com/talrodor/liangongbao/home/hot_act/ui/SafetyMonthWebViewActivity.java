/*
 * initViewAndData reads the "url" extra once and configures the WebView. It then calls load, which
 * checks the network and shows either the page or the no-net view. The no-net view's click
 * listener calls load again, so a tap retries the same mUrl. A WebChromeClient drives the progress
 * bar. Back presses step through the page history before falling to the default handling, and
 * onDestroy frees the WebView. Any layout returned by getContentViewId must contain the three
 * bound view ids.
 */
package com.talrodor.liangongbao.home.hot_act.ui;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.webview.JavaScriptinterface;
import com.talrodor.liangongbao.home.hot_act.view.H5NoNetView;
import com.talrodor.liangongbao.home.hot_act.view.LollipopFixedWebView;

/**
 * Full-screen H5 page for the "url" extra. With the "clearCache" extra set, the web cache is
 * dropped first, so a new version of the page is loaded. Without network the no-net view is shown
 * and a tap on it tries again.
 */
public class SafetyMonthWebViewActivity extends BaseActivityNew<BasePresenter> {

    @BindView(R.id.detail_webview)
    LollipopFixedWebView mWebView;
    @BindView(R.id.nonetview)
    H5NoNetView mNoNetView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Holds the "url" extra, or null when the intent has none; either way it is passed to loadUrl
     * as is.
     */
    private String mUrl;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_safety_month_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViewAndData() {
        mUrl = getIntent().getStringExtra("url");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // This must run before the first load so the page is fetched fresh instead of from the
        // cache.
        if (getIntent().getBooleanExtra("clearCache", false)) {
            mWebView.clearCache(true);
        }
        // Makes a JavaScriptinterface instance reachable from page scripts under the name
        // "android".
        mWebView.addJavascriptInterface(new JavaScriptinterface(this), "android");
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and reappears as the next load reports
                // progress. For example, 35 shows it and 100 hides it.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        mNoNetView.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        // The network is checked on every call, so tapping the no-net view after reconnecting
        // shows the page. While offline, the WebView is hidden and nothing is loaded.
        boolean online = NetworkUtil.isNetworkAvailable();
        mNoNetView.setVisibility(online ? View.GONE : View.VISIBLE);
        mWebView.setVisibility(online ? View.VISIBLE : View.GONE);
        if (online) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves to the previous page in the WebView history. Only when there is none
        // does the key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView when the screen is destroyed.
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * The page needs no presenter, title or replacement view, so the base class gets null for
     * each.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }
}
