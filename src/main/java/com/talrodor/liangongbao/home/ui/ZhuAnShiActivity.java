/*
 * Hosts the page given in the "url" extra inside a RealX5WebView that is built at run time and
 * added to the webView1 container. initViewAndData loads the page only when that extra is present,
 * then shows or hides the toolbar based on the URL and the "hasTitle" and "hotAct" extras. Page
 * loads carry a fixed Referer header, and in-page navigation is loaded again with the same header.
 * URLs with one payment scheme are handed to another app. The back key steps back through page
 * history unless "hotAct" is set, and onDestroy detaches and destroys the web view.
 */
package com.talrodor.liangongbao.home.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.webview.JavaScriptinterface;
import com.talrodor.liangongbao.home.view.RealX5WebView;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class ZhuAnShiActivity extends BaseActivityNew {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.toolbar_back)
    ImageView backIv;
    @BindView(R.id.titlebar)
    Toolbar toolbar;
    /**
     * URL from the "url" extra; when it is null, no web view is created.
     */
    protected String rootUrl;
    @BindView(R.id.webView1)
    ViewGroup mViewParent;
    /**
     * Headers for the first load; it holds only the Referer entry put in by init.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Stays null when rootUrl was null, which is why onKeyDown and onDestroy check it.
     */
    private RealX5WebView mWebView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zhuanshi;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        rootUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (rootUrl != null) {
            init();
        }
        // Either "ev=and" in the URL or a true "hasTitle" extra shows the toolbar; otherwise it is
        // hidden. The "hotAct" extra is checked last, so it hides the toolbar even when one of the
        // first two showed it. For example, a URL containing "ev=and" with hotAct true ends with
        // the toolbar GONE.
        if (rootUrl != null && rootUrl.contains("ev=and")) {
            //含有ev参数时显示头部
            toolbar.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
            backIv.setVisibility(View.VISIBLE);
        } else { //否则按hasTitle决定是否显示头部
            if (getIntent().getBooleanExtra("hasTitle", false)) {
                toolbar.setVisibility(View.VISIBLE);
                titleTv.setVisibility(View.VISIBLE);
                backIv.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
        if (getIntent().getBooleanExtra("hotAct", false)) {
            toolbar.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    /**
     * Builds the web view, sets the X5 video parameters, the clients and the settings, then loads
     * rootUrl with the Referer header. It reads rootUrl, so it must run only after that field is
     * set.
     */
    private void init() {
        map.put("Referer", "https://js.videoapp.example/site/");
        LogUtils.e("init", DeviceUtils.getManufacturer() + "  " + DeviceUtils.getModel());
        mWebView = new RealX5WebView(this, null);
        mViewParent.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        //设置X5视频播放参数
        if (mWebView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", false);
            data.putInt("DefaultVideoScreen", 1);
            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String uri) {
                // URLs with this prefix go to whichever app handles ACTION_VIEW for them. If no
                // such app exists, the error is logged and the page stays where it is. Both
                // branches return true, so the web view never runs its own default load.
                if (uri.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(uri));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e("zhuanshi", "no activity for " + uri);
                    }
                    return true;
                } else {
                    // Other URLs are loaded again by hand so that each navigation also sends the
                    // Referer header; this local map shadows the field.
                    Map<String, String> map = new HashMap<>();
                    map.put("Referer", "https://js.videoapp.example/site/");
                    webView.loadUrl(uri, map);
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error stops the load instead of letting it proceed.
                sslErrorHandler.cancel();// 证书校验失败时中止加载
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title replaces the toolbar text only when it is non-empty; the null check
                // covers the case where the titleTv field has been cleared.
                if (titleTv != null && !Utils.isEmptyStr(title)) {
                    titleTv.setText(title);
                }
            }

        });
        WebSettings settings = mWebView.getSettings();
        // setMixedContentMode exists only from API 21 onward, which is why the version check is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 兼容模式混合内容
        }
        settings.setAllowFileAccess(true);// 允许访问文件
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(true); //内置缩放控件
        settings.setUseWideViewPort(true);//使用宽视口
        settings.setSupportMultipleWindows(false);// 不支持多窗口
        settings.setAppCacheEnabled(true);// 启用应用缓存
        settings.setDomStorageEnabled(true);//启用DOM存储
        settings.setJavaScriptEnabled(true);// 允许使用 js 代码
        settings.setCacheMode(-1);// 默认缓存策略
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Cache, database and geolocation data are stored in app-private directories that getDir
        // creates with mode 0.
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Exposes a JavaScriptinterface tied to this activity to page scripts under the name
        // "android".
        mWebView.addJavascriptInterface(new JavaScriptinterface(this), "android");
        mWebView.loadUrl(rootUrl, map);
        Log.e("zhuanshi", rootUrl);
        // createInstance must run before getInstance; sync then flushes the cookies.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With "hotAct" set, the back key skips history navigation and goes straight to the
        // default handling.
        if (!getIntent().getBooleanExtra("hotAct", false)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // 返回键退回
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();// 返回前一个页面
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The positive button opens PasswordLoginActivity with "from" set to "zhuanshi" and finishes
     * this screen; the negative button only dismisses the dialog.
     */
    public void showLoginDialog() {
        new SYDialog.Builder(this).setTitle("请登录").setContent("此功能需要您的账号信息，请先登录!")
                .setPositiveButton("登录", dialog1 -> {
                    dialog1.dismiss();
                    startActivity(new Intent(this, PasswordLoginActivity.class).putExtra("from", "zhuanshi"));
                    finish();
                }).setNegativeButton("取消", IDialog::dismiss).show();
    }

    /**
     * Steps back until no history remains, ending on the first page of this web view's history. It
     * needs mWebView to have been created first.
     */
    public void reloadWebview() {
        while (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy, so it is already detached from the
        // window. mWebView is then set to null so that later key events skip it.
        if (mWebView != null) {
            mViewParent.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }


}
