/*
 * Binds the activity's toolbar and grid views to its fields, routes toolbar-back clicks to
 * onViewClicked, and releases both on unbind. The one-argument constructor binds from the window's
 * decor view. unbind clears the fields and the click listener and throws if it is called a second
 * time.
 */
package com.talrodor.liangongbao.mine.ui;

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
    // A missing view fails at bind time through Utils rather than later as a null field; the back
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModifyUserInfoPicturesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mRv = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
