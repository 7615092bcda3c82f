/*
 * Binds the special answer screen by assigning the back icon, title and question list views to the
 * activity and routing back icon clicks to its no-argument onViewClicked. All three lookups are
 * required, so the layout must contain each id with a matching type or binding throws. unbind
 * nulls those fields, removes the listener, and throws if it is called a second time.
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

public class SpecialAnswerActivity_ViewBinding implements Unbinder {
  private SpecialAnswerActivity target;

  /**
   * Held so unbind can remove the listener even after the activity's field for the same view has
   * been cleared.
   */
  private View toolbarBackView;

  public SpecialAnswerActivity_ViewBinding(SpecialAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialAnswerActivity_ViewBinding(final SpecialAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the activity's fields are nulled through it.
    SpecialAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.c_RecyclerView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
