/*
 * Loads a page from the "url" extra into a WebView with JavaScript and DOM storage enabled, and
 * puts each page's title into the toolbar. The back bar steps back through the page history before
 * it closes the screen. The WebView is destroyed with the activity.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;

/**
 * Web page with a back bar, titled by the page. "url" may come as a String or as another
 * Serializable CharSequence (MineFragment passes a StringBuilder).
 */
public class ContactUsActivity extends BaseActivityNew {
    @BindView(R.id.kefuWebView)
    WebView mWebView;
    @BindView(R.id.tool_bar_title)
    TextView mTitle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_contact_us;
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
        // Left empty because the toolbar title comes from the loaded page.
        return "";
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitle.setText(title);
            }
        });
        // The extra is read as Serializable and turned into text with toString, so a String and a
        // StringBuilder give the same address. With no extra, nothing loads.
        Object url = getIntent().getSerializableExtra("url");
        if (url != null) {
            mWebView.loadUrl(url.toString());
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before the activity itself, so the WebView frees its resources together with
        // the screen.
        mWebView.destroy();
        super.onDestroy();
    }
}
