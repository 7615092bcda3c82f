/*
 * Wires the picture-editing activity's views. The constructor finds the back button, title and
 * grid in the given root view, stores them into the activity's fields and sends back-button clicks
 * through a debouncing listener to onViewClicked. unbind clears those fields and the listener. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ModifyUserInfoPicturesActivity_ViewBinding implements Unbinder {
  private ModifyUserInfoPicturesActivity target;

  private View toolbarBackView;

  public ModifyUserInfoPicturesActivity_ViewBinding(ModifyUserInfoPicturesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserInfoPicturesActivity_ViewBinding(final ModifyUserInfoPicturesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModifyUserInfoPicturesActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mRv = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
