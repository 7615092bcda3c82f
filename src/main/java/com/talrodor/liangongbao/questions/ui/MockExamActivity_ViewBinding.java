/*
 * Binds the view with id rv into MockExamActivity.mRv as a RecyclerView, failing at bind time with
 * the field name in the message if it is missing. unbind clears that field, and a second unbind
 * throws.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MockExamActivity_ViewBinding implements Unbinder {
  private MockExamActivity target;

  public MockExamActivity_ViewBinding(MockExamActivity target) {
    // Searches the whole decor view, so rv can sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MockExamActivity_ViewBinding(MockExamActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MockExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
