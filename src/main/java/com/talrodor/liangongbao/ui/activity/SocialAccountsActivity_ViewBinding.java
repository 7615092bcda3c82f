/*
 * Binds the social accounts screen by assigning its title and status text views to the activity
 * and sending clicks on the back row and the account row to onViewClicked. Both lookups are
 * required, so binding throws if either id is missing from the layout. unbind clears the two
 * fields, removes both listeners, and throws if it is called again.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class SocialAccountsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SocialAccountsActivity target;

  /**
   * Held here because the activity has no fields for these two clickable views, yet unbind must
   * still remove their listeners.
   */
  private View rlBackView;
  private View wxView;

  public SocialAccountsActivity_ViewBinding(SocialAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialAccountsActivity_ViewBinding(final SocialAccountsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mToolBarTitle'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SocialAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mTv = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
