/*
 * Binds the views of the activity's layout into the activity's fields and routes taps on six of
 * them to the activity's single onViewClicked handler. The constructor does every lookup at once.
 * Later, unbind reverses that work by nulling each field it set and detaching each listener it
 * attached. The six clickable views are also kept in this object's own fields so that unbind can
 * still reach them after the target's fields have been cleared.
 */
package com.talrodor.liangongbao.common.realname;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RealNameInfoHnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RealNameInfoHnActivity target;

  /**
   * One field per clickable view, held only so unbind can remove the listener it attached.
   */
  private View toolbarBackClickView;
  private View etEducationClickView;
  private View etIdentityClickView;
  private View btnNextClickView;
  private View imMianguanClickView;
  private View etXueliClickView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be in the window
   * when this runs or the required lookups fail.
   */
  public RealNameInfoHnActivity_ViewBinding(RealNameInfoHnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameInfoHnActivity_ViewBinding(final RealNameInfoHnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // ids fails here instead of leaving a null field. The string only labels that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackClickView = view;
    // The listener captures target, which keeps the activity reachable from the view until unbind
    // removes it. DebouncingOnClickListener drops a second tap that arrives before it re-enables
    // itself, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A view of the wrong class
    // fails with an error naming the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_education, "field 'etEducation' and method 'onViewClicked'");
    target.etEducation = Utils.castView(view, R.id.et_education, "field 'etEducation'", TextView.class);
    etEducationClickView = view;
    // All six clickable views share onViewClicked and pass the tapped view, so the activity must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_identity, "field 'etIdentity' and method 'onViewClicked'");
    target.etIdentity = Utils.castView(view, R.id.et_identity, "field 'etIdentity'", TextView.class);
    etIdentityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_mianguan, "field 'im_mianguan' and method 'onViewClicked'");
    target.im_mianguan = Utils.castView(view, R.id.im_mianguan, "field 'im_mianguan'", ImageView.class);
    imMianguanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_DetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_DetailedAddress, "field 'et_DetailedAddress'", EditText.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", EditText.class);
    target.tv_jingao = Utils.findRequiredViewAsType(source, R.id.jingao, "field 'tv_jingao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_xueli, "field 'et_xueli' and method 'onViewClicked'");
    target.et_xueli = Utils.castView(view, R.id.et_xueli, "field 'et_xueli'", TextView.class);
    etXueliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_xueli = Utils.findRequiredViewAsType(source, R.id.ll_xueli, "field 'll_xueli'", LinearLayout.class);
    target.line_xueli = Utils.findRequiredViewAsType(source, R.id.line_xueli, "field 'line_xueli'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_photo_detail = Utils.findRequiredViewAsType(source, R.id.tv_photo_detail, "field 'tv_photo_detail'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target and nulling the field first makes the guard trip on any second call,
    // which throws instead of touching the views again.
    RealNameInfoHnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etName = null;
    target.etIdcard = null;
    target.etEducation = null;
    target.etIdentity = null;
    target.btn_next = null;
    target.im_mianguan = null;
    target.et_DetailedAddress = null;
    target.unitName = null;
    target.tv_jingao = null;
    target.et_xueli = null;
    target.ll_xueli = null;
    target.line_xueli = null;
    target.tv_real_name = null;
    target.tv_photo_detail = null;
    target.ll_info = null;

    // Removing the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    etEducationClickView.setOnClickListener(null);
    etEducationClickView = null;
    etIdentityClickView.setOnClickListener(null);
    etIdentityClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    imMianguanClickView.setOnClickListener(null);
    imMianguanClickView = null;
    etXueliClickView.setOnClickListener(null);
    etXueliClickView = null;
  }
}
