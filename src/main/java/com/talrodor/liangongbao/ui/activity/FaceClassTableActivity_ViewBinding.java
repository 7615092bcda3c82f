/*
 * Binds FaceClassTableActivity's four view fields by ID and routes taps on the toolbar back button
 * to its onViewClicked through a debouncing listener; unbind undoes both and can run only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class FaceClassTableActivity_ViewBinding implements Unbinder {
  private FaceClassTableActivity target;

  private View viewToolbarBack;

  @UiThread
  public FaceClassTableActivity_ViewBinding(FaceClassTableActivity target) {
    // Views are looked up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceClassTableActivity_ViewBinding(final FaceClassTableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    // The back view is kept so unbind can remove its click listener.
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mFaceClassRv = Utils.findRequiredViewAsType(source, R.id.face_class_rv, "field 'mFaceClassRv'", RecyclerView.class);
    target.mNoClassTv = Utils.findRequiredViewAsType(source, R.id.no_class_tv, "field 'mNoClassTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceClassTableActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mFaceClassRv = null;
    target.mNoClassTv = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
