/*
 * Binds ConfirmPCLoginActivity's toolbar and login buttons and routes clicks on the back, confirm
 * and cancel views to its onViewClicked. The constructor resolves each id under the root view,
 * fills the activity fields, and keeps the three clickable views. Unbind later clears their
 * listeners and nulls every field. Unbind may be called only once after construction; a second
 * call throws because the target has already been cleared.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ConfirmPCLoginActivity_ViewBinding implements Unbinder {
  private ConfirmPCLoginActivity target;

  private View toolbarBackView;

  private View confirmLoginView;

  private View cancleLoginView;

  public ConfirmPCLoginActivity_ViewBinding(ConfirmPCLoginActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found;
    // a missing id throws with the quoted description.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPCLoginActivity_ViewBinding(final ConfirmPCLoginActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used for both the field and the listener; castView confirms the view
    // matches the field's ImageView type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title gets no listener and no private reference, since it is only a field binding.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_login, "field 'mConfirmLogin' and method 'onViewClicked'");
    target.mConfirmLogin = Utils.castView(view, R.id.confirm_login, "field 'mConfirmLogin'", ImageView.class);
    confirmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_login, "field 'mCancleLogin' and method 'onViewClicked'");
    target.mCancleLogin = Utils.castView(view, R.id.cancle_login, "field 'mCancleLogin'", TextView.class);
    cancleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPCLoginActivity target = this.target;
    // The target is read and cleared first, so a second unbind fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mConfirmLogin = null;
    target.mCancleLogin = null;

    // Listeners are cleared so the views no longer hold the anonymous listeners that capture the
    // activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    confirmLoginView.setOnClickListener(null);
    confirmLoginView = null;
    cancleLoginView.setOnClickListener(null);
    cancleLoginView = null;
  }
}
