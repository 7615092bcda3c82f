/*
 * Holds the title and content TextViews of the dialog_top layout. Either inflate overload produces
 * the tree and delegates to bind. bind checks tv_toast_content, then tv_toast_title, and builds
 * the binding only when both exist; otherwise it throws naming the missing id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToastContent;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Private, so no binding can be built with an unchecked or null view.
   */
  private DialogTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToastContent,
      @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.tvToastContent = tvToastContent;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation time; the parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_toast_content;
      TextView tvToastContent = rootView.findViewById(R.id.tv_toast_content);
      if (tvToastContent == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = rootView.findViewById(R.id.tv_toast_title);
      if (tvToastTitle == null) {
        break missingId;
      }

      // getRoot later returns this same cast LinearLayout, so its type must match the layout's
      // root element.
      return new DialogTopBinding((LinearLayout) rootView, tvToastContent, tvToastTitle);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
