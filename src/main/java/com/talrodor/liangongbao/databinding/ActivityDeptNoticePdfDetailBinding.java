/*
 * Binds the department notice PDF detail layout: four text views, a PDFView from the barteksc PDF
 * viewer library and an included action bar, under a LinearLayout root. Bind looks up six ids in
 * order and stops at the first missing one. The include under toola is wrapped in its own
 * BaseActionbarBinding, which is stored instead of the raw view.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public final class ActivityDeptNoticePdfDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView title;

  /**
   * Holds the nested binding of the included bar at id toola, giving access to the bar's inner
   * views.
   */
  @NonNull
  public final BaseActionbarBinding toola;

  private ActivityDeptNoticePdfDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView date, @NonNull PDFView pdfView,
      @NonNull TextView publisher, @NonNull TextView title, @NonNull BaseActionbarBinding toola) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.pdfView = pdfView;
    this.publisher = publisher;
    this.title = title;
    this.toola = toola;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptNoticePdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptNoticePdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_dept_notice_pdf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptNoticePdfDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The PDFView is only located and typed here; nothing in this binding loads a document into
      // it.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toola;
      // Fetched as a plain View and null-checked, so a missing include is reported as toola before
      // BaseActionbarBinding.bind is called.
      View toola = rootView.findViewById(id);
      if (toola == null) {
        break missingId;
      }
      // The included view's inner lookups happen in BaseActionbarBinding.bind, and that result
      // becomes the toola field.
      BaseActionbarBinding binding_toola = BaseActionbarBinding.bind(toola);

      // The root cast requires the layout root to be a LinearLayout; the nested binding is passed
      // in place of the raw toola view.
      return new ActivityDeptNoticePdfDetailBinding((LinearLayout) rootView, content, date, pdfView,
          publisher, title, binding_toola);
    }
    // Reports the first missing id by resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
