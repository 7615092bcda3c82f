/*
 * Connects RealNameInfoHnActivity's eleven annotated fields to views by id, and routes clicks from
 * five of them (back, trainee type, area, Next, photo) to its single onViewClicked. The
 * constructor looks up each required view and casts it to the field's type. For the clickable
 * views it also keeps the View so unbind can detach the listener later. unbind may run only once:
 * it nulls every field, then removes the five listeners.
 */
package com.talrodor.liangongbao.ui.activity.hnrealname;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RealNameInfoHnActivity_ViewBinding implements Unbinder {
  private RealNameInfoHnActivity target;

  /**
   * These five View references exist only so unbind can remove their listeners.
   */
  private View viewToolbarBack;

  private View viewEtEducation;

  private View viewEtIdentity;

  private View viewBtnNext;

  private View viewImMianguan;

  public RealNameInfoHnActivity_ViewBinding(RealNameInfoHnActivity target) {
    // Uses the window's decor view as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameInfoHnActivity_ViewBinding(final RealNameInfoHnActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // The debouncing listener collapses a rapid double tap into one onViewClicked call, so Next is
    // not submitted twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, 
        "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, 
        "field 'toolbarRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // Bound as a TextView yet clickable, because tapping it opens the trainee-type picker.
    view = Utils.findRequiredView(source, R.id.et_education, "field 'etEducation' and method 'onViewClicked'");
    target.etEducation = Utils.castView(view, R.id.et_education, "field 'etEducation'", TextView.class);
    viewEtEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_identity, "field 'etIdentity' and method 'onViewClicked'");
    target.etIdentity = Utils.castView(view, R.id.et_identity, "field 'etIdentity'", TextView.class);
    viewEtIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_mianguan, "field 'im_mianguan' and method 'onViewClicked'");
    target.im_mianguan = Utils.castView(view, R.id.im_mianguan, "field 'im_mianguan'", ImageView.class);
    viewImMianguan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last two are plain input fields and get no click listener.
    target.et_DetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_DetailedAddress, 
        "field 'et_DetailedAddress'", EditText.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", EditText.class);
  }

  @Override
  public void unbind() {
    RealNameInfoHnActivity target = this.target;
    // The first call nulls target, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etName = null;
    target.etIdcard = null;
    target.etEducation = null;
    target.etIdentity = null;
    target.btnNext = null;
    target.im_mianguan = null;
    target.et_DetailedAddress = null;
    target.unitName = null;

    // Each anonymous listener captures the activity. Removing them stops the views from keeping a
    // reference to it after unbind.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewEtEducation.setOnClickListener(null);
    viewEtEducation = null;
    viewEtIdentity.setOnClickListener(null);
    viewEtIdentity = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewImMianguan.setOnClickListener(null);
    viewImMianguan = null;
  }
}
