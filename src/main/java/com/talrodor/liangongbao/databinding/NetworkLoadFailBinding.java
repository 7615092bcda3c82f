/*
 * Wraps the network_load_fail layout in a typed holder. inflate creates the view tree, and bind
 * looks up the image and the retry text by ID and checks that both exist. The private constructor
 * then stores them, so callers read fields instead of calling findViewById. The root LinearLayout
 * is exposed both through getRoot and as reloadhtmlRootView.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class NetworkLoadFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView htmlLoadFail;

  @NonNull
  public final LinearLayout reloadhtmlRootView;

  @NonNull
  public final TextView tryAgain;

  private NetworkLoadFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView htmlLoadFail,
      @NonNull LinearLayout reloadhtmlRootView, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.htmlLoadFail = htmlLoadFail;
    this.reloadhtmlRootView = reloadhtmlRootView;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The add happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.network_load_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkLoadFailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's ID, so the exception below
    // names the first missing view in lookup order.
    missingId: {
      id = R.id.html_load_fail;
      ImageView htmlLoadFail = rootView.findViewById(id);
      if (htmlLoadFail == null) {
        break missingId;
      }

      LinearLayout reloadhtmlRootView = (LinearLayout) rootView;

      id = R.id.tryAgain;
      TextView tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      return new NetworkLoadFailBinding((LinearLayout) rootView, htmlLoadFail,
          reloadhtmlRootView, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
