/*
 * Binds the activity's VideoView field by id, with the one-argument constructor using the window's
 * decor view as the search root. unbind clears the field and the target, and throws if called
 * twice.
 */
package com.talrodor.liangongbao.login.ui;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class VideoWelcomeActivity_ViewBinding implements Unbinder {
  private VideoWelcomeActivity target;

  public VideoWelcomeActivity_ViewBinding(VideoWelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoWelcomeActivity_ViewBinding(VideoWelcomeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a VideoView.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoWelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
