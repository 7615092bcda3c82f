/*
 * Binds the activity_zhuanshi layout, whose LinearLayout root holds a nested title bar binding and
 * a FrameLayout. inflate produces a detached root, attaches it on request and calls bind. bind
 * resolves titlebar first, wraps it with BaseToolbarWhiteBackHeiseaBinding.bind and then looks up
 * webView1. A missing ID at either step ends in a NullPointerException naming it.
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

public final class ActivityZhuanshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the title bar's children are reached through this object rather than
   * through direct fields.
   */
  @NonNull
  public final BaseToolbarWhiteBackHeiseaBinding titlebar;

  @NonNull
  public final FrameLayout webView1;

  private ActivityZhuanshiBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarWhiteBackHeiseaBinding titlebar, @NonNull FrameLayout webView1) {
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
  public static ActivityZhuanshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.activity_zhuanshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanshiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titlebar;
      // Found as a plain View because the nested bind handles its children.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Built before webView1 is checked, so if webView1 is missing this nested binding is created
      // and then dropped. Exceptions from the nested bind propagate unchanged.
      BaseToolbarWhiteBackHeiseaBinding binding_titlebar = BaseToolbarWhiteBackHeiseaBinding.bind(titlebar);

      id = R.id.webView1;
      FrameLayout webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityZhuanshiBinding((LinearLayout) rootView, binding_titlebar, webView1);
    }
    // Names whichever of titlebar or webView1 was missing, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
