/*
 * Binds the layout_fill_blank resource, a ScrollView root holding one TextView found by id, into a
 * typed holder. inflate hands the parsed root to bind, which throws a NullPointerException naming
 * the id if that TextView is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class LayoutFillBlankBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView tvContent;

  private LayoutFillBlankBinding(ScrollView rootView, TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static LayoutFillBlankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFillBlankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFillBlankBinding bind(View rootView) {
    // There is only one view to check, so the lookup and its failure branch are written inline
    // instead of inside a labelled block.
    TextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName( R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ScrollView.
    return new LayoutFillBlankBinding((ScrollView) rootView, tvContent);
  }
}
