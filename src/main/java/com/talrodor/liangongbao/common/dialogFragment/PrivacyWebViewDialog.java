/*
 * Shows the page at the "url" argument in a WebView that is created in code and added to the
 * inflated layout's frame, above a left and a right button. Back presses and outside touches never
 * close it. The left button only calls onClickForLeft, while the right one calls onClickForRight
 * and then dismisses the dialog itself. onStart sizes the window to 85% by 70% of the screen, and
 * onDestroyView detaches and destroys the WebView, so each new view gets a fresh one.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;

/**
 * Shows a policy page in a web view with "不同意" (left) and "同意" (right). The buttons only call
 * the listener; closing the dialog is left to the caller.
 */
public class PrivacyWebViewDialog extends DialogFragment {
    /**
     * Held only in this field and not in the arguments, so a fragment the system recreates has no
     * listener until setOnClick is called again, and its buttons then do nothing beyond the right
     * button's dismiss.
     */
    private DialogClickListenerOKandCancel onClick;
    private WebView webView;

    public static PrivacyWebViewDialog newInstance(String url) {
        return newInstance(url, null);
    }

    /** title: the page's caption, or where it was opened from (e.g. "sign"). */
    public static PrivacyWebViewDialog newInstance(String url, String title) {
        PrivacyWebViewDialog dialog = new PrivacyWebViewDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnClick(DialogClickListenerOKandCancel onClick) {
        this.onClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With cancelling off, the dialog ends only through a dismiss in code, such as the one the
        // right button makes.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_policy_webview, container, false);
        // The layout's checkbox row is hidden, so agreeing takes only the right button.
        view.findViewById(R.id.ll_checkbox).setVisibility(View.GONE);
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links stay inside the dialog.
        webView.setWebViewClient(new WebViewClient());
        ((FrameLayout) view.findViewById(R.id.webView1)).addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without a url argument nothing is loaded and the web view stays blank, but both buttons
        // still work.
        if (getArguments() != null && getArguments().getString("url") != null) {
            webView.loadUrl(getArguments().getString("url"));
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (onClick != null) onClick.onClickForLeft();
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (onClick != null) onClick.onClickForRight();
            // agreeing closes the terms (not every caller closes them itself)
            if (isAdded()) dismissAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // For example, a 1080 × 2340 screen gives a 918 × 1638 pixel window, and the int cast
            // truncates any fraction.
            window.setLayout((int) (dm.widthPixels * 0.85), (int) (dm.heightPixels * 0.7));
        }
    }

    @Override
    public void onDestroyView() {
        // The view is detached before destroy(), and the field is cleared so that a second call,
        // or a call before onCreateView has run, does nothing.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
