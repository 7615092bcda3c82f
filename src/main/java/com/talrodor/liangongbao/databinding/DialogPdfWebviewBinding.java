/*
 * Binds the dialog_pdf_webview layout: an image view and a PDFView from the barteksc pdfviewer
 * library under a LinearLayout root. inflate parses the layout and passes the root to bind. bind
 * looks up both ids and constructs the holder only when both are found.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public final class DialogPdfWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final PDFView pdfView;

  private DialogPdfWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It controls only the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pdf_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The generic findViewById assigns to PDFView, so a view with this id of another class
      // throws ClassCastException here instead of breaking out.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      return new DialogPdfWebviewBinding((LinearLayout) rootView, imgPic, pdfView);
    }
    // id still holds the lookup that failed, either img_pic or pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
