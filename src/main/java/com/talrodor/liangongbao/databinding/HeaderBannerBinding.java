/*
 * Wraps the header_banner layout, whose root is a FrameLayout, and holds direct references to its
 * Banner and to the view under view_banner. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing root to bind. Both paths end in bind, which looks up
 * each child once and throws if one is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.youth.banner.Banner;

public final class HeaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View viewBanner;

  private HeaderBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull View viewBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a given parent only supplies the root's layout
    // params; the root is added to it below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      return new HeaderBannerBinding((FrameLayout) rootView, banner, viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
