/*
 * Binds the department safety PDF detail layout. It looks up the same ids as the notice PDF detail
 * binding: four text views, a PDFView and an include at toola. Here the include is wrapped in a
 * BaseToolbarIntrudeBinding instead. Bind resolves the ids in order, throws naming the first one
 * absent, and otherwise passes everything to the constructor at once.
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

public final class ActivityDeptSafePdfDetailBinding implements ViewBinding {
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
   * Typed as BaseToolbarIntrudeBinding, so the view under toola in this layout is resolved by that
   * binding's bind.
   */
  @NonNull
  public final BaseToolbarIntrudeBinding toola;

  private ActivityDeptSafePdfDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView date, @NonNull PDFView pdfView,
      @NonNull TextView publisher, @NonNull TextView title,
      @NonNull BaseToolbarIntrudeBinding toola) {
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
  public static ActivityDeptSafePdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptSafePdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the layout root is returned; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dept_safe_pdf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptSafePdfDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id holding the failed id; for example, if pdfView is absent,
    // id equals R.id.pdfView and publisher, title and toola are never searched.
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
      // Null-checked as a plain View first, so an absent include is reported as toola rather than
      // surfacing inside the nested bind.
      View toola = rootView.findViewById(id);
      if (toola == null) {
        break missingId;
      }
      // BaseToolbarIntrudeBinding.bind handles the included view's own lookups, and that binding
      // is stored as toola.
      BaseToolbarIntrudeBinding binding_toola = BaseToolbarIntrudeBinding.bind(toola);

      // The cast requires the layout root to be a LinearLayout; any other root fails with
      // ClassCastException after all six lookups succeed.
      return new ActivityDeptSafePdfDetailBinding((LinearLayout) rootView, content, date, pdfView,
          publisher, title, binding_toola);
    }
    // getResourceName supplies the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
