/*
 * Holds typed references to the views of the new_ful_stuf_certi_detail_activity layout, including
 * a PDFView and a nested BaseActionbarBinding for the title bar. inflate builds the tree and hands
 * it to bind. bind casts the root to LinearLayout, looks up each child by ID in a fixed order and
 * stops at the first one not found. Only when all are present does the private constructor store
 * them, so every public field is non-null once an instance exists.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public final class NewFulStufCertiDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imPicture;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final BaseActionbarBinding titlebar;

  @NonNull
  public final TextView tvCerName;

  @NonNull
  public final TextView tvCerNum;

  @NonNull
  public final TextView tvCerPicture;

  @NonNull
  public final TextView tvDownload;

  private NewFulStufCertiDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imPicture,
      @NonNull PDFView pdfView, @NonNull BaseActionbarBinding titlebar,
      @NonNull TextView tvCerName, @NonNull TextView tvCerNum, @NonNull TextView tvCerPicture,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.container = container;
    this.imPicture = imPicture;
    this.pdfView = pdfView;
    this.titlebar = titlebar;
    this.tvCerName = tvCerName;
    this.tvCerNum = tvCerNum;
    this.tvCerPicture = tvCerPicture;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFulStufCertiDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFulStufCertiDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_ful_stuf_certi_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFulStufCertiDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so a root that is not a LinearLayout fails here with
      // a ClassCastException before any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.im_picture;
      ImageView imPicture = rootView.findViewById(id);
      if (imPicture == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar view found here is handed to BaseActionbarBinding.bind, and the titlebar
      // field stores the resulting binding, not the raw view.
      BaseActionbarBinding binding_titlebar = BaseActionbarBinding.bind(titlebar);

      id = R.id.tv_cer_name;
      TextView tvCerName = rootView.findViewById(id);
      if (tvCerName == null) {
        break missingId;
      }

      id = R.id.tv_cer_num;
      TextView tvCerNum = rootView.findViewById(id);
      if (tvCerNum == null) {
        break missingId;
      }

      id = R.id.tv_cer_picture;
      TextView tvCerPicture = rootView.findViewById(id);
      if (tvCerPicture == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      return new NewFulStufCertiDetailActivityBinding((LinearLayout) rootView, container, imPicture,
          pdfView, binding_titlebar, tvCerName, tvCerNum, tvCerPicture, tvDownload);
    }
    // id still holds the ID whose lookup returned null. For example, a layout without tv_download
    // yields a message naming that entry, as getResourceName resolves it in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
