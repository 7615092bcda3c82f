/*
 * Binds the result screen's views into a CompititionResultActivity instance and routes clicks on
 * six of them to its single onViewClicked handler. The constructor looks up each view under the
 * given root and stores it in the activity's fields. It also keeps a private reference to every
 * clickable view. Unbind later uses those references to drop the listeners and then nulls the
 * fields. Unbind may run only once after construction, because clearing the target marks the
 * binding as spent.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class CompititionResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private CompititionResultActivity target;

  /**
   * The clickable views are held here, apart from the activity fields, because chakancuoti,
   * rl_back, dati, fenxiang and yaoqing have no activity field, yet unbind must still reach them
   * to remove their listeners.
   */
  private View choujiangView;

  private View chakancuotiView;

  private View rlBackView;

  private View datiView;

  private View fenxiangView;

  private View yaoqingView;

  public CompititionResultActivity_ViewBinding(CompititionResultActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window; a missing required id makes the lookup throw with the quoted description
    // in its message.
    this(target, target.getWindow().getDecorView());
  }

  public CompititionResultActivity_ViewBinding(final CompititionResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mDesc2 = Utils.findRequiredViewAsType(source, R.id.desc2, "field 'mDesc2'", TextView.class);
    // One lookup serves both the mChoujiang field and the click listener; castView then checks
    // that the same view is an ImageView.
    view = Utils.findRequiredView(source, R.id.choujiang, "field 'mChoujiang' and method 'onViewClicked'");
    target.mChoujiang = Utils.castView(view, R.id.choujiang, "field 'mChoujiang'", ImageView.class);
    choujiangView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap reaches
    // onViewClicked once; the handler tells the six buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", TextView.class);
    target.mImgLev = Utils.findRequiredViewAsType(source, R.id.img_lev, "field 'mImgLev'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chakancuoti, "method 'onViewClicked'");
    chakancuotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati, "method 'onViewClicked'");
    datiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "method 'onViewClicked'");
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing, "method 'onViewClicked'");
    yaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompititionResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mDesc = null;
    target.mDesc2 = null;
    target.mChoujiang = null;
    target.mScore = null;
    target.mResult = null;
    target.mImgLev = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    choujiangView.setOnClickListener(null);
    choujiangView = null;
    chakancuotiView.setOnClickListener(null);
    chakancuotiView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    datiView.setOnClickListener(null);
    datiView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
    yaoqingView.setOnClickListener(null);
    yaoqingView = null;
  }
}
