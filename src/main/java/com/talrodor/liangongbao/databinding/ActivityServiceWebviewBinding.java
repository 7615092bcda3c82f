/*
 * Turns the activity_service_webview layout into a holder of typed view references. inflate builds
 * the view tree and passes its root to bind, which finds the web view, the no-network view and the
 * progress bar by id, in that order. The first lookup that returns null stops the search and
 * becomes a NullPointerException naming that id's resource. The holder's fields are final and set
 * once, and the root doubles as webviewcontainer.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.hot_act.view.H5NoNetView;
import com.talrodor.liangongbao.home.hot_act.view.LollipopFixedWebView;

public final class ActivityServiceWebviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LollipopFixedWebView detailWebview;

    public final H5NoNetView nonetview;

    public final ProgressBar progressBar;

    public final RelativeLayout webviewcontainer;

    private ActivityServiceWebviewBinding(
            RelativeLayout rootView,
            LollipopFixedWebView detailWebview,
            H5NoNetView nonetview,
            ProgressBar progressBar,
            RelativeLayout webviewcontainer) {
        this.rootView = rootView;
        this.detailWebview = detailWebview;
        this.nonetview = nonetview;
        this.progressBar = progressBar;
        this.webviewcontainer = webviewcontainer;
    }

    @Override

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityServiceWebviewBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityServiceWebviewBinding inflate(
            LayoutInflater inflater,

            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it; attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.activity_service_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityServiceWebviewBinding bind(
            View rootView
    ) {
        int id;
        missingId:
        {
            id = R.id.detail_webview;
            LollipopFixedWebView detailWebview = rootView.findViewById(id);
            if (detailWebview != null) {
                id = R.id.nonetview;
                H5NoNetView nonetview = rootView.findViewById(id);
                if (nonetview != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = rootView.findViewById(id);
                    if (progressBar != null) {
                        // the root view itself serves as the webview container
                        RelativeLayout webviewcontainer = (RelativeLayout) rootView;
                        // Both casts throw ClassCastException unless the layout's root is a
                        // RelativeLayout.
                        return new ActivityServiceWebviewBinding((RelativeLayout) rootView, detailWebview, nonetview, progressBar, webviewcontainer);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Each id is set before its lookup, so id here is the one that came back null; with no
        // progress bar it is R.id.progressBar, and the message carries that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
