/*
 * Binds the RealNameInfoActivity layout to the activity's fields in the same way. The constructor
 * finds each required view and assigns it to its field. It attaches debounced listeners that call
 * onViewClicked to the back, education, identity and next views, and keeps those four views for
 * unbind. etName and etIdcard get no listener here; their text watchers are added by the activity
 * itself. unbind may run only once and throws on a second call.
 */
package com.talrodor.liangongbao.common.realname;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RealNameInfoActivity_ViewBinding implements Unbinder {
  private RealNameInfoActivity target;

  private View viewToolbarBack;

  /**
   * etEducation and etIdentity are bound as TextViews and act as tap targets that open the picker.
   */
  private View viewEtEducation;

  private View viewEtIdentity;

  private View viewBtnNext;

  public RealNameInfoActivity_ViewBinding(RealNameInfoActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameInfoActivity_ViewBinding(final RealNameInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler for all four views; the activity switches on v's id.
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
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
    // The field name tv_jingao differs from the id jingao; the description string names the field
    // for the error thrown if the view is missing.
    target.tv_jingao = Utils.findRequiredViewAsType(source, R.id.jingao, "field 'tv_jingao'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameInfoActivity target = this.target;
    // A second unbind stops here instead of dereferencing listener fields that are already null.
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
    target.tv_jingao = null;

    // Removing the listeners releases the anonymous listeners that reference the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewEtEducation.setOnClickListener(null);
    viewEtEducation = null;
    viewEtIdentity.setOnClickListener(null);
    viewEtIdentity = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
