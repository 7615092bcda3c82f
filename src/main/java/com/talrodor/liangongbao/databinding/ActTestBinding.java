/*
 * Binds the act_test layout, a LinearLayout root holding one WebView, into typed fields: inflate
 * builds the view tree and hands it to bind, which looks the WebView up and throws when it is
 * absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView detailWebview;

  private ActTestBinding(@NonNull LinearLayout rootView, @NonNull WebView detailWebview) {
    this.rootView = rootView;
    this.detailWebview = detailWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent still supplies layout params, and attaching by hand means a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.act_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.detail_webview;
      WebView detailWebview = rootView.findViewById(id);
      if (detailWebview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws.
      return new ActTestBinding((LinearLayout) rootView, detailWebview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
