/*
 * Binds IntroduceFragment's description TextView and image ImageView from the root view by id,
 * failing if either is missing or of another type. unbind clears both fields once and throws
 * IllegalStateException on a repeated call.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    target.tv_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", TextView.class);
    target.im_url = Utils.findRequiredViewAsType(source, R.id.im_url, "field 'im_url'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jieshao = null;
    target.im_url = null;
  }
}
