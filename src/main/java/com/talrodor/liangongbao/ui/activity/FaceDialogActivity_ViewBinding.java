/*
 * Binds FaceDialogActivity's four text views by ID and routes taps on the left and right views,
 * each through its own debouncing listener, to onViewClicked, which tells them apart by view ID.
 * unbind clears the fields and both listeners and throws if called again.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class FaceDialogActivity_ViewBinding implements Unbinder {
  private FaceDialogActivity target;

  private View viewLeft;

  private View viewRight;

  @UiThread
  public FaceDialogActivity_ViewBinding(FaceDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceDialogActivity_ViewBinding(final FaceDialogActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content_two = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tv_content_two'", TextView.class);
    // findRequiredView throws if the ID is absent, so the layout must contain both left and right.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", TextView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    // The left and right views are kept so unbind can detach their listeners.
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaceDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_content_two = null;
    target.left = null;
    target.right = null;

    // Removing both listeners means no later tap reaches the released activity.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
