/*
 * Connects HandoutPreviewActivity's PDF view and title field to views by id and clears them on
 * unbind. The one-argument constructor binds against the activity window's decor view, so the
 * content view must be set first.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;

public class HandoutPreviewActivity_ViewBinding implements Unbinder {
  private HandoutPreviewActivity target;

  public HandoutPreviewActivity_ViewBinding(HandoutPreviewActivity target) {
    // The decor view is the window's root, so ids from the activity's content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public HandoutPreviewActivity_ViewBinding(HandoutPreviewActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or of another type, stopping binding at the first mismatch.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf, "field 'pdfView'", PDFView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleBar'", TextView.class);
  }

  @Override
  public void unbind() {
    HandoutPreviewActivity target = this.target;
    // Guards against unbinding twice; target is nulled before the fields so a repeat call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.titleBar = null;
  }
}
