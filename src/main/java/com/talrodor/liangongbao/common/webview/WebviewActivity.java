/*
 * Hosts one WebView that is created in code and set up in initViewAndData from the intent extras.
 * It then either loads the url or, in the PDF case, shows PdfDialog instead. The toolbar keeps a
 * given title, or otherwise follows each page's title. Back steps through web history before
 * closing the screen. onDestroy detaches the WebView from its container and destroys it.
 */
package com.talrodor.liangongbao.common.webview;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PdfDialog;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Generic web page. Extras: "url" (required), "title" (empty: the page's own title is shown),
 * "messageId" (a news item, marked read for the current employee when the page opens), "from"
 * ("customBanner_pdf": the url is a PDF, shown in PdfDialog; the screen closes with it).
 */
public class WebviewActivity extends BaseActivityNew<BasePresenter> {
    private WebView mWebView;
    private TextView mTitleView;

    @Override
    protected int getContentViewId() {
        return R.layout.common_webview_activity;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mTitleView = findViewById(R.id.toolbar_title);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setText(title);
        }

        // Built here and added to the FrameLayout container, so onDestroy can take it out of that
        // parent before destroy().
        mWebView = new WebView(this);
        ((FrameLayout) findViewById(R.id.webView1)).addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The extra is read again for each page title, so a given title is never
                // overwritten. Empty page titles are ignored too.
                if (TextUtils.isEmpty(getIntent().getStringExtra("title")) && !TextUtils.isEmpty(pageTitle)) {
                    mTitleView.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // In the PDF case the WebView loads nothing. The screen finishes only on the dialog's
        // right-hand button; the left one does nothing.
        if ("customBanner_pdf".equals(getIntent().getStringExtra("from"))) {
            PdfDialog pdfDialog = PdfDialog.newInstance(url);
            pdfDialog.setListener(new DialogClickListenerOKandCancel() {
                @Override
                public void onClickForRight() {
                    finish();
                }

                @Override
                public void onClickForLeft() {
                }
            });
            // commitAllowingStateLoss lets the dialog be added even after the activity's state has
            // been saved.
            getFragmentManager().beginTransaction().add(pdfDialog, "pdf").commitAllowingStateLoss();
        } else if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        String messageId = getIntent().getStringExtra("messageId");
        if (!TextUtils.isEmpty(messageId)) {
            // Runs on the io scheduler and ignores the success result; nothing on screen waits for
            // it.
            RetrofitFactory.getInstance().readNews(LocalModle.getdeptEmpId(), messageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onHandleSuccess(String s) {
                        }
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while there is one; only after that does the activity
        // handle Back itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
        // No presenter; the one network call is made directly through RetrofitFactory.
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
