/*
 * Binds the img and welcome_end views of an ImgFragment layout into its fields and forwards
 * debounced clicks on welcome_end to the fragment's no-argument onViewClicked. unbind clears both
 * fields and removes that listener.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ImgFragment_ViewBinding implements Unbinder {
  private ImgFragment target;

  private View viewWelcomeEnd;

  /**
   * Both lookups are required, so a layout missing either id throws here.
   */
  public ImgFragment_ViewBinding(final ImgFragment target, View source) {
    this.target = target;

    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.welcome_end, "field 'mWelcomeEnd' and method 'onViewClicked'");
    target.mWelcomeEnd = Utils.castView(view, R.id.welcome_end, "field 'mWelcomeEnd'", TextView.class);
    viewWelcomeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImgFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mImg = null;
    target.mWelcomeEnd = null;

    viewWelcomeEnd.setOnClickListener(null);
    viewWelcomeEnd = null;
  }
}
