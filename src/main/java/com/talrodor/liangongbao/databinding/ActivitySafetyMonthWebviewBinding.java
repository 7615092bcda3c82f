/*
 * Wraps the activity_safety_month_webview layout in a holder whose fields give typed access to its
 * web view, no-network view, progress bar and web view container. Callers either inflate the
 * layout with one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each required child by id and builds the holder only if all
 * four are found. The holder sets every reference once, in the constructor, and does not change it
 * afterwards.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.hot_act.view.H5NoNetView;
import com.talrodor.liangongbao.home.hot_act.view.LollipopFixedWebView;

public final class ActivitySafetyMonthWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView detailWebview;

  @NonNull
  public final H5NoNetView nonetview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout webviewcontainer;

  private ActivitySafetyMonthWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView detailWebview, @NonNull H5NoNetView nonetview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout webviewcontainer) {
    this.rootView = rootView;
    this.detailWebview = detailWebview;
    this.nonetview = nonetview;
    this.progressBar = progressBar;
    this.webviewcontainer = webviewcontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyMonthWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller has to place
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyMonthWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are resolved against it, but attach is
    // false here because adding the view is handled in the next step.
    View root = inflater.inflate(R.layout.activity_safety_month_webview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyMonthWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path while id
    // still holds the id that failed.
    missingId: {
      id = R.id.detail_webview;
      LollipopFixedWebView detailWebview = rootView.findViewById(id);
      if (detailWebview == null) {
        break missingId;
      }

      id = R.id.nonetview;
      H5NoNetView nonetview = rootView.findViewById(id);
      if (nonetview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webviewcontainer;
      RelativeLayout webviewcontainer = rootView.findViewById(id);
      if (webviewcontainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivitySafetyMonthWebviewBinding((LinearLayout) rootView, detailWebview,
          nonetview, progressBar, webviewcontainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // child that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
