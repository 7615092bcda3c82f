/*
 * Finds the views of a GetMobileVerifCodeActivity under a root view, stores them in the activity's
 * fields, and routes clicks from three views to the activity's onViewClicked. unbind reverses all
 * of this. The constructor must run first. A second unbind call throws IllegalStateException,
 * because target is already null.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class GetMobileVerifCodeActivity_ViewBinding implements Unbinder {
  private GetMobileVerifCodeActivity target;

  private View okView;

  private View rlBackView;

  private View smsChangeView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this runs.
   */
  public GetMobileVerifCodeActivity_ViewBinding(GetMobileVerifCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetMobileVerifCodeActivity_ViewBinding(final GetMobileVerifCodeActivity target,
      View source) {
    this.target = target;

    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_sms_phone, "field 'mEdtMobile'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.et_pcode, "field 'edt_code'", EditText.class);
    target.ivVerification = Utils.findRequiredViewAsType(source, R.id.iv_sms_pcode, "field 'ivVerification'", ImageView.class);
    View view;
    // The ok view is both stored in tv_ok and given a click listener. If the id is missing or has
    // the wrong type, the description string is used in the error that is thrown.
    view = Utils.findRequiredView(source, R.id.ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.ok, "field 'tv_ok'", TextView.class);
    okView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and tv_sms_change_pcode have no field on the activity. They are kept only in this
    // binding so their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_change_pcode, "method 'onViewClicked'");
    smsChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetMobileVerifCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above, instead of
    // touching views that were already released.
    this.target = null;

    target.mEdtMobile = null;
    target.edt_code = null;
    target.ivVerification = null;
    target.tv_ok = null;

    // Removing the listeners drops the references from the views back to the activity through the
    // anonymous classes.
    okView.setOnClickListener(null);
    okView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    smsChangeView.setOnClickListener(null);
    smsChangeView = null;
  }
}
