/*
 * Puts the MoveView with id inview into PlayDownloadedVideoActivity's inview field, and clears
 * that field again on unbind.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.facedetection.MoveView;

public class PlayDownloadedVideoActivity_ViewBinding implements Unbinder {
  private PlayDownloadedVideoActivity target;

  public PlayDownloadedVideoActivity_ViewBinding(PlayDownloadedVideoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PlayDownloadedVideoActivity_ViewBinding(PlayDownloadedVideoActivity target, View source) {
    this.target = target;

    target.inview = Utils.findRequiredViewAsType(source, R.id.inview, "field 'inview'", MoveView.class);
  }

  @Override
  public void unbind() {
    PlayDownloadedVideoActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inview = null;
  }
}
