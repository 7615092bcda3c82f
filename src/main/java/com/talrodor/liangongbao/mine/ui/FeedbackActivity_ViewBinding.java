/*
 * Binds FeedbackActivity's two grids, the description field and the counter by id, routes submit
 * taps to onViewClicked, and clears the four fields in unbind.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Looks views up under the decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;
    target.fdRv = Utils.findRequiredViewAsType(source, R.id.fd_rv, "field 'fdRv'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.fdEdt = Utils.findRequiredViewAsType(source, R.id.fd_edt, "field 'fdEdt'", EditText.class);
    target.fdTvCount = Utils.findRequiredViewAsType(source, R.id.fd_tv_count, "field 'fdTvCount'", TextView.class);
    // The listener is debounced, so a second submit tap arriving before clicks are re-enabled is
    // dropped instead of calling onViewClicked again.
    Utils.findRequiredView(source, R.id.feedback_submit, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.fdRv = null;
    target.rvImg = null;
    target.fdEdt = null;
    target.fdTvCount = null;
    target = null;
  }
}
