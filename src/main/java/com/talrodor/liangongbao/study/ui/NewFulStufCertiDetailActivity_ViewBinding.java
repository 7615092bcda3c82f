/*
 * Binds seven views of the certificate screen by id into its fields and routes taps on the
 * download view to onViewClicked. It keeps the download view in a field so unbind can remove the
 * click listener. unbind also nulls every bound field. A second unbind call throws.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public class NewFulStufCertiDetailActivity_ViewBinding implements Unbinder {
  private NewFulStufCertiDetailActivity target;

  /**
   * Download view kept only so unbind can detach its listener.
   */
  private View view7f090a29;

  public NewFulStufCertiDetailActivity_ViewBinding(NewFulStufCertiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFulStufCertiDetailActivity_ViewBinding(final NewFulStufCertiDetailActivity target,
      View source) {
    this.target = target;

    target.tv_cer_name = Utils.findRequiredViewAsType(source, R.id.tv_cer_name, "field 'tv_cer_name'", TextView.class);
    target.tv_cer_num = Utils.findRequiredViewAsType(source, R.id.tv_cer_num, "field 'tv_cer_num'", TextView.class);
    target.im_picture = Utils.findRequiredViewAsType(source, R.id.im_picture, "field 'im_picture'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A single lookup serves as both field and click target: findRequiredView fetches the view,
    // and castView checks its type for the field.
    View view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view7f090a29 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
    // download tasks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so that a repeated call throws. It then nulls each field.
   */
  @Override
  public void unbind() {
    NewFulStufCertiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cer_name = null;
    target.tv_cer_num = null;
    target.im_picture = null;
    target.container = null;
    target.pdfView = null;
    target.toolbarTitle = null;
    target.tvDownload = null;

    // Removing the listener drops the anonymous class's reference to the activity held through
    // target.
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;
  }
}
