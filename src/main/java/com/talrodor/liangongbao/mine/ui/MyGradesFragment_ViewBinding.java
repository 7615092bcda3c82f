/*
 * Binds MyGradesFragment's rv field to the RecyclerView with id rv in the view passed in. unbind
 * clears it and the target, and throws if it is called a second time.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MyGradesFragment_ViewBinding implements Unbinder {
  private MyGradesFragment target;

  public MyGradesFragment_ViewBinding(final MyGradesFragment target, View source) {
    this.target = target;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rv = null;
    target = null;
  }
}
