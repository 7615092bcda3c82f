/*
 * Binds the common_webview_activity layout: a LinearLayout root holding a titlebar view, wrapped
 * in its own BaseActionbarBinding, and a FrameLayout webView1. bind finds the titlebar view, hands
 * it to BaseActionbarBinding.bind, then finds webView1, throwing with the resource name of the
 * first of these two ids it cannot find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class CommonWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the titlebar view rather than the view itself.
   */
  @NonNull
  public final BaseActionbarBinding titlebar;

  @NonNull
  public final FrameLayout webView1;

  private CommonWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseActionbarBinding titlebar, @NonNull FrameLayout webView1) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titlebar;
      // Kept as a plain View; typed access to its children goes through the nested binding built
      // below.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs before webView1 is looked up, so whatever BaseActionbarBinding.bind does with the
      // titlebar view happens even when webView1 turns out to be missing.
      BaseActionbarBinding binding_titlebar = BaseActionbarBinding.bind(titlebar);

      // If the titlebar was found but webView1 is absent, id now holds R.id.webView1 and the
      // message names it.
      id = R.id.webView1;
      FrameLayout webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      return new CommonWebviewActivityBinding((LinearLayout) rootView, binding_titlebar, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
