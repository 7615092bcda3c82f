/*
 * Finds five views of VideoPlayerActivity by id, stores them in its fields and clears those fields
 * again when unbind is called.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.facedetection.MoveView;
import com.talrodor.liangongbao.videoplay.view.player.OriginPlayerView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  /**
   * Searches the whole window, with the decor view as the root of the activity's view tree, so the
   * content view must already be set when this runs.
   */
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another type; the quoted
   * text names the field in that error.
   */
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;
    target.originPlayerView = Utils.findRequiredViewAsType(source, R.id.origin_player_view, "field 'originPlayerView'", OriginPlayerView.class);
    target.inview = Utils.findRequiredViewAsType(source, R.id.inview, "field 'inview'", MoveView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views once unbound.
    target.originPlayerView = null;
    target.inview = null;
    target.ll_tip = null;
    target.tv_time = null;
    target.iv_close = null;
  }
}
