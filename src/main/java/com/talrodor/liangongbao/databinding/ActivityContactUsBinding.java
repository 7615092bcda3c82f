/*
 * Binds the contact-us layout, whose root is a RelativeLayout: a WebView, two nested
 * RelativeLayouts and a title TextView. Inflation hands the layout root to bind, which looks up
 * four ids in a fixed order. Bind returns a fully populated binding, or throws naming the first id
 * not found.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView kefuWebView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView toolBarTitle;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull WebView kefuWebView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout titleRl,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.kefuWebView = kefuWebView;
    this.rlBack = rlBack;
    this.titleRl = titleRl;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root itself; attaching to parent
    // happens only below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits this block with id set to that view's id, skipping the return;
    // later views are then never looked up.
    missingId: {
      id = R.id.kefuWebView;
      // findViewById also checks rootView itself and all its descendants; a view with this id but
      // not a WebView fails the cast with ClassCastException rather than reaching the null path.
      WebView kefuWebView = rootView.findViewById(id);
      if (kefuWebView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; passing any other view to bind
      // fails here after all four lookups succeed.
      return new ActivityContactUsBinding((RelativeLayout) rootView, kefuWebView, rlBack, titleRl,
          toolBarTitle);
    }
    // getResourceName maps the failing id to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
