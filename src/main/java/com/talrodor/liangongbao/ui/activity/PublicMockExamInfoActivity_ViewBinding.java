/*
 * Binds PublicMockExamInfoActivity's toolbar back image, title and list, and attaches a debouncing
 * click listener to seven views. Each listener calls onViewClicked with the clicked view, which
 * then switches on its id. Each clickable view is kept in its own field so unbind can detach its
 * listener. unbind also clears the activity fields and may run only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class PublicMockExamInfoActivity_ViewBinding implements Unbinder {
  private PublicMockExamInfoActivity target;

  /**
   * Fields like this hold the clickable views only for unbind; the activity never sees them.
   */
  private View view7f090652;

  private View view7f090656;

  private View view7f0900a5;

  private View view7f0904b6;

  private View view7f0903a1;

  private View view7f0903a3;

  private View view7f0903a6;

  public PublicMockExamInfoActivity_ViewBinding(PublicMockExamInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view below is required: a missing id makes the lookup throw, naming the field or method
   * in the message.
   */
  public PublicMockExamInfoActivity_ViewBinding(final PublicMockExamInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // toolbar_back is looked up once and then cast, because the same view is both the mToolbarBack
    // field and a click target; castView fails if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    view7f090652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared onViewClicked tell the buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The remaining six buttons are looked up only for their clicks and are not assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.toolbar_right_img, "method 'onViewClicked'");
    view7f090656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_card_psw, "method 'onViewClicked'");
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    view7f0904b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collection, "method 'onViewClicked'");
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_error_sub, "method 'onViewClicked'");
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_score, "method 'onViewClicked'");
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicMockExamInfoActivity target = this.target;
    // A second unbind throws IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mRv = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners hold
    // the activity through target, so leaving them attached could keep it reachable from the
    // views.
    view7f090652.setOnClickListener(null);
    view7f090652 = null;
    view7f090656.setOnClickListener(null);
    view7f090656 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
  }
}
