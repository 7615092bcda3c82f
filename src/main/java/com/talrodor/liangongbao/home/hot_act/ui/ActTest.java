/*
 * Shows the web page named by the launching intent's "url" extra in a WebView from the act_test
 * layout. initViewAndData must call init before loadUrl, because the webView field stays null
 * until init looks it up. init turns off file access and mixed content. It enables JavaScript, DOM
 * storage, caching, zoom and geolocation, and points storage at private app directories. It also
 * appends an app-specific suffix to the default user agent. No presenter is used.
 */
package com.talrodor.liangongbao.home.hot_act.ui;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.SafeUtil;
import com.nostra13.universalimageloader.utils.L;

public class ActTest extends BaseActivity {


    @Override
    protected void initViewAndData() {
        // If the extra is missing this is null, and it is passed to loadUrl as is.
        String stringExtra = getIntent().getStringExtra("url");
        init();
        webView.loadUrl(stringExtra);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_test;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
    WebView webView;

    private void init() {
        webView = (WebView) findViewById(R.id.detail_webview);
        //允许媒体无需用户操作即可自动播放
        if (Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        LogUtils.e("init", DeviceUtils.getManufacturer() + "  " + DeviceUtils.getModel());

        WebSettings settings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops https pages from loading http content; this setter exists only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Fixes text at 100% so the system font-size setting does not rescale page text.
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持缩放
        settings.setSupportZoom(true);
        //启用内置缩放控件
        settings.setBuiltInZoomControls(true);
        //打开页面时，自适应屏幕
        settings.setUseWideViewPort(true);
        //设置webView支持多窗口，如果设置"true”，
        // WebChromeClient必须实现它的onCreateWindow()方法，默认"false"
        settings.setSupportMultipleWindows(false);

        // 应用可以有缓存
        settings.setAppCacheEnabled(true);
        // 设置缓存模式,一共有四种模式
        // LOAD_CACHE_ELSE_NETWORK只要本地有无论是否过期或者no-cache都使用缓存中的数据
        // LOAD_DEFAULT根据cache-control决定是否从网络上取数据。
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 缓存文件最大值
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        //设置适应Html5的一些方法
        settings.setDomStorageEnabled(true);
        // getDir with mode 0 (private) creates the directory if absent, giving each storage kind
        // its own app-private folder.
        settings.setAppCachePath(getDir("appcache", 0).getPath());
        settings.setDatabasePath(getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);

        L.e("======user_agent:" + settings.getUserAgentString());

        // Read before the setter below, so the suffix is appended once to the default agent.
        String userAgent = webView.getSettings().getUserAgentString();

        L.e("userAgent:" + settings.getUserAgentString());
        settings.setUserAgentString(userAgent + SafeUtil.getUserAgent());
        L.e("SafeUtil:" + userAgent + SafeUtil.getUserAgent());


    }
}
