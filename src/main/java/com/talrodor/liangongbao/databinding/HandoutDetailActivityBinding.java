/*
 * Binds the handout_detail_activity layout: a LinearLayout root holding a PDFView and an included
 * title bar. bind looks up both by id and wraps the title bar's view in its own
 * BaseActionbarBinding, so callers reach the bar's children through a nested binding rather than
 * through this class.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public final class HandoutDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdf;

  /**
   * A nested binding, not a View; its root is the view found under R.id.titlebar.
   */
  @NonNull
  public final BaseActionbarBinding titlebar;

  private HandoutDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdf,
      @NonNull BaseActionbarBinding titlebar) {
    this.rootView = rootView;
    this.pdf = pdf;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandoutDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandoutDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.handout_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandoutDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdf;
      PDFView pdf = rootView.findViewById(id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Fetched as a plain View because only its existence is checked here; typing its children is
      // left to BaseActionbarBinding.bind.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind receives a non-null view.
      BaseActionbarBinding binding_titlebar = BaseActionbarBinding.bind(titlebar);

      return new HandoutDetailActivityBinding((LinearLayout) rootView, pdf, binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
