/*
 * Connects FindPswActivity to its layout. The constructor looks up each view by id, stores the
 * widgets in the activity's fields, and gives five clickable views a listener that forwards to
 * onViewClicked. unbind reverses all of this by clearing the fields and removing the listeners,
 * and it may be called only once.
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

public class FindPswActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private FindPswActivity target;

  /**
   * The clickable views are kept here too, so unbind can detach their listeners, including
   * toolbar_back and tv_change_pcode, which have no field in the activity.
   */
  private View tvGetSmsCodeView;

  private View tvOkView;

  private View tvUpdateMobileView;

  private View toolbarBackView;

  private View tvChangePcodeView;

  /**
   * Binds against the window's decor view, so the content view must already be set or the required
   * lookups fail.
   */
  public FindPswActivity_ViewBinding(FindPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPswActivity_ViewBinding(final FindPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_sms_phone, "field 'mEdtMobile'", EditText.class);
    target.etPcode = Utils.findRequiredViewAsType(source, R.id.et_pcode, "field 'etPcode'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.ivPcode = Utils.findRequiredViewAsType(source, R.id.iv_pcode, "field 'ivPcode'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so rapid taps on the SMS button yield one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_mobile, "field 'tvUpdateMobile' and method 'onViewClicked'");
    target.tvUpdateMobile = Utils.castView(view, R.id.tv_update_mobile, "field 'tvUpdateMobile'", TextView.class);
    tvUpdateMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pcode, "method 'onViewClicked'");
    tvChangePcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPswActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.mEdtMobile = null;
    target.etPcode = null;
    target.etSmsCode = null;
    target.ivPcode = null;
    target.tvGetSmsCode = null;
    target.tv_ok = null;
    target.tv_sub_title = null;
    target.tvUpdateMobile = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // nulled, and two of these views never had fields.
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvUpdateMobileView.setOnClickListener(null);
    tvUpdateMobileView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvChangePcodeView.setOnClickListener(null);
    tvChangePcodeView = null;
  }
}
