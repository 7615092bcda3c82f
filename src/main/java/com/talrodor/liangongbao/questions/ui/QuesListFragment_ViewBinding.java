/*
 * Connects the fragment's five view fields to views found by id under the given root view. unbind
 * clears them, and it can run only once.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuesListFragment_ViewBinding implements Unbinder {
  private QuesListFragment target;

  public QuesListFragment_ViewBinding(QuesListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_ques_list = Utils.findRequiredViewAsType(source, R.id.rv_ques_list, "field 'rv_ques_list'", RecyclerView.class);
    target.root_layouterror = Utils.findRequiredViewAsType(source, R.id.root_layouterror, "field 'root_layouterror'", ViewGroup.class);
    target.tv_empty_msg_one = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg_one, "field 'tv_empty_msg_one'", TextView.class);
    target.tv_totalnum = Utils.findRequiredViewAsType(source, R.id.tv_totalnum, "field 'tv_totalnum'", TextView.class);
  }

  @Override
  public void unbind() {
    QuesListFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are unbound.
    target.refreshLayout = null;
    target.rv_ques_list = null;
    target.root_layouterror = null;
    target.tv_empty_msg_one = null;
    target.tv_totalnum = null;
  }
}
