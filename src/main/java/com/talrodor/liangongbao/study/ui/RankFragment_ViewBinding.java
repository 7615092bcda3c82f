/*
 * Connects RankFragment's three view fields to the views with ids ll_personal_head,
 * ll_department_head and rv in the given root view, and clears them again on unbind.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mLlPersonalHead = Utils.findRequiredViewAsType(source, R.id.ll_personal_head, "field 'mLlPersonalHead'", LinearLayout.class);
    target.mLlDepartmentHead = Utils.findRequiredViewAsType(source, R.id.ll_department_head, "field 'mLlDepartmentHead'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlPersonalHead = null;
    target.mLlDepartmentHead = null;
    target.mRv = null;
  }
}
