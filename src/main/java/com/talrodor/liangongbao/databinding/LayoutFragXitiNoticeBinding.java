/*
 * Wraps the layout_frag_xiti_notice resource, whose root LinearLayout is the only bound view, in a
 * typed holder created through inflate or bind.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

import java.util.Objects;

public final class LayoutFragXitiNoticeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind stores the one cast root in both fields.
   */
  public final LinearLayout rootLayoutFragXiti;

  private LayoutFragXitiNoticeBinding(LinearLayout rootView, LinearLayout rootLayoutFragXiti) {
    this.rootView = rootView;
    this.rootLayoutFragXiti = rootLayoutFragXiti;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFragXitiNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFragXitiNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_frag_xiti_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFragXitiNoticeBinding bind(View rootView) {
    // No child id is searched for, so a null root would otherwise slip through. It is rejected up
    // front with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout rootLayoutFragXiti = (LinearLayout) rootView;

    return new LayoutFragXitiNoticeBinding((LinearLayout) rootView, rootLayoutFragXiti);
  }
}
