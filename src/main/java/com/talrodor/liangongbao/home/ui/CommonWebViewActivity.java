/*
 * Hosts a full-screen X5 web view that loads a page named by the launching intent: either a plain
 * "url" extra or the activity URL of a serialized HomeActivityEntity. initViewAndData reads the
 * intent, hides the toolbar for two particular "from" values and sets the title. It then calls
 * init, which builds the web view, attaches it to the bound container and loads the page with a
 * Referer header. The WebViewClient hands WeChat pay links to an external app and dismisses the
 * loading dialog when a page finishes. Back presses walk the web history first, and onDestroy
 * detaches and destroys the view.
 */
package com.talrodor.liangongbao.home.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bokecc.xlog.Log;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.webview.JavaScriptinterface;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;
import com.talrodor.liangongbao.home.view.RealX5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class CommonWebViewActivity extends BaseActivityNew {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitleTv;
    @BindView(R.id.titlebar)
    View toolbar;
    @BindView(R.id.webView1)
    ViewGroup mViewParent;
    /**
     * Created in init rather than bound from the layout, so it stays null until init runs;
     * onDestroy checks for that.
     */
    private RealX5WebView mWebView;
    private HomeActivityEntity entity;
    /**
     * Headers for the first load, holding only the Referer entry. It must be filled before init
     * runs, because init passes it to loadUrl.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        map.put("Referer", "https://js.training.example/app/");
        // Either of the two "from" values hides the toolbar; an absent or empty extra leaves it
        // visible.
        if (!Utils.isEmptyStr(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("硬件销售")) {
            toolbar.setVisibility(View.GONE);
        }
        if (!Utils.isEmptyStr(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("else")) {
            toolbar.setVisibility(View.GONE);
        }
        if (!Utils.isEmptyStr(getIntent().getStringExtra("title"))) {
            toolbarTitleTv.setText(getIntent().getStringExtra("title"));
        }
        // A non-empty "url" extra wins; otherwise the URL comes from the "activitydetail" entity.
        if (!Utils.isEmptyStr(getIntent().getStringExtra("url"))) {
            init(getIntent().getStringExtra("url"));
        } else {
            entity = (HomeActivityEntity) getIntent().getSerializableExtra("activitydetail");
            init(entity.getActivityUrl());
        }
    }

    private void init(String mUrl) {
        showLoadingDialog();
        mWebView = new RealX5WebView(CommonWebViewActivity.this, null);
        mViewParent.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The extension is present only when the X5 core is loaded, so video parameters are set
        // only in that case.
        if (mWebView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", false);
            data.putInt("DefaultVideoScreen", 1);
            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches treat pay links the same way and differ only for other links. For
                // the two toolbar-hiding sources, the web view loads the link itself (returns
                // false, no extra header). For every other source, the link is reloaded through
                // loadUrl with a fresh Referer header and reported as handled.
                if (!Utils.isEmptyStr(getIntent().getStringExtra("from")) && (getIntent().getStringExtra("from").equals("硬件销售") || getIntent().getStringExtra("from").equals("else"))) {
                    // A WeChat pay URL is sent to whatever app handles its scheme. If none is
                    // installed, the failure is only logged, and true is still returned so the
                    // page does not try to load it.
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e("fanhuixinxi", "no activity for " + url);
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e("fanhuixinxi", "no activity for " + url);
                        }
                        return true;
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("Referer", "https://js.training.example/app/");
                        view.loadUrl(url, map);
                        return true;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pairs with showLoadingDialog in init and runs for every finished page, including
                // later navigations.
                dismissLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load.
                sslErrorHandler.cancel();
            }
        });
        WebSettings settings = mWebView.getSettings();
        // setMixedContentMode exists only from API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(2);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // The cache, database and geolocation stores each use a private app directory (mode 0)
        // created by getDir.
        settings.setAppCachePath(getDir("appcache", 0).getPath());
        settings.setDatabasePath(getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Exposes JavaScriptinterface to page script under the name "android".
        mWebView.addJavascriptInterface(new JavaScriptinterface(this), "android");
        mWebView.loadUrl(mUrl, map);
        Log.e("fanhuixinxi", "url::" + mUrl);
        // createInstance must run before getInstance, which otherwise throws.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web history; only when there is no earlier page does the
        // default handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Removed from its parent before destroy, so the container no longer holds a destroyed
            // view.
            mViewParent.removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_webview_activity;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used by this screen.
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
