/*
 * Wires a PurchasedCourcesQuesActivity's views to its fields and its click handler, and later
 * undoes that wiring. The two-argument constructor looks up thirty-two TextViews and one
 * LinearLayout by id under the source view and assigns them to the activity's fields. It then
 * finds sixteen clickable rows and gives each a DebouncingOnClickListener that forwards the tapped
 * view to target.onViewClicked. The view7f fields keep those rows so that unbind can detach their
 * listeners. unbind may run only once after construction, and it clears both the activity's fields
 * and the stored rows.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class PurchasedCourcesQuesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private PurchasedCourcesQuesActivity target;

  /**
   * Each of the sixteen view7f fields below holds one ll_ row found in the constructor. They are
   * kept only so that unbind can remove the listeners attached to them.
   */
  private View view7f09047b;

  private View view7f09047c;

  private View view7f09047e;

  private View view7f09047d;

  private View view7f0904ba;

  private View view7f0904b8;

  private View view7f0904b9;

  private View view7f09043e;

  private View view7f090440;

  private View view7f09043f;

  private View view7f09041f;

  private View view7f090420;

  private View view7f090421;

  private View view7f090422;

  private View view7f090423;

  private View view7f090424;

  /**
   * Binds against the activity's whole window, so every id must exist somewhere under the decor
   * view. The activity's content must already be set before this runs, or the required lookups
   * fail.
   */
  public PurchasedCourcesQuesActivity_ViewBinding(PurchasedCourcesQuesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if its id is absent or the view has another class, and
   * the quoted field name goes into that message. Binding stops at the first failure, so fields
   * after that line stay unset.
   */
  public PurchasedCourcesQuesActivity_ViewBinding(final PurchasedCourcesQuesActivity target,
      View source) {
    this.target = target;

    target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    target.tvOrderAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_all_title, "field 'tvOrderAllTitle'", TextView.class);
    target.tvOrderChangkao = Utils.findRequiredViewAsType(source, R.id.tv_order_changkaoti, "field 'tvOrderChangkao'", TextView.class);
    target.tvOrderChangkaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_changkaoti_title, "field 'tvOrderChangkaoTitle'", TextView.class);
    target.tvOrderError = Utils.findRequiredViewAsType(source, R.id.tv_order_error, "field 'tvOrderError'", TextView.class);
    target.tvOrderErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_error_title, "field 'tvOrderErrorTitle'", TextView.class);
    target.tvOrderCollect = Utils.findRequiredViewAsType(source, R.id.tv_order_collect, "field 'tvOrderCollect'", TextView.class);
    target.tvOrderCollectTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_collect_title, "field 'tvOrderCollectTitle'", TextView.class);
    target.tvTypeJudge = Utils.findRequiredViewAsType(source, R.id.tv_type_judge, "field 'tvTypeJudge'", TextView.class);
    target.tvTypeJudgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_judge_title, "field 'tvTypeJudgeTitle'", TextView.class);
    target.tvTypeRadio = Utils.findRequiredViewAsType(source, R.id.tv_type_radio, "field 'tvTypeRadio'", TextView.class);
    target.tvTypeRadioTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_radio_title, "field 'tvTypeRadioTitle'", TextView.class);
    // The field name and the id differ here: tvOrderMulti and its title come from the
    // tv_type_multi ids. A layout change must therefore follow the id, not the field name.
    target.tvOrderMulti = Utils.findRequiredViewAsType(source, R.id.tv_type_multi, "field 'tvOrderMulti'", TextView.class);
    target.tvOrderMultiTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_multi_title, "field 'tvOrderMultiTitle'", TextView.class);
    target.tvContentPic = Utils.findRequiredViewAsType(source, R.id.tv_content_pic, "field 'tvContentPic'", TextView.class);
    target.tvContentPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_pic_title, "field 'tvContentPicTitle'", TextView.class);
    target.tvContentVideo = Utils.findRequiredViewAsType(source, R.id.tv_content_video, "field 'tvContentVideo'", TextView.class);
    target.tvContentVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_video_title, "field 'tvContentVideoTitle'", TextView.class);
    target.tvContentTxt = Utils.findRequiredViewAsType(source, R.id.tv_content_txt, "field 'tvContentTxt'", TextView.class);
    target.tvContentTxtTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_txt_title, "field 'tvContentTxtTitle'", TextView.class);
    target.tvAnswerA = Utils.findRequiredViewAsType(source, R.id.tv_answer_a, "field 'tvAnswerA'", TextView.class);
    target.tvAnswerATitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_a_title, "field 'tvAnswerATitle'", TextView.class);
    target.tvAnswerB = Utils.findRequiredViewAsType(source, R.id.tv_answer_b, "field 'tvAnswerB'", TextView.class);
    target.tvAnswerBTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_b_title, "field 'tvAnswerBTitle'", TextView.class);
    target.tvAnswerC = Utils.findRequiredViewAsType(source, R.id.tv_answer_c, "field 'tvAnswerC'", TextView.class);
    target.tvAnswerCTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_c_title, "field 'tvAnswerCTitle'", TextView.class);
    target.tvAnswerD = Utils.findRequiredViewAsType(source, R.id.tv_answer_d, "field 'tvAnswerD'", TextView.class);
    target.tvAnswerDTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_d_title, "field 'tvAnswerDTitle'", TextView.class);
    target.tvAnswerE = Utils.findRequiredViewAsType(source, R.id.tv_answer_e, "field 'tvAnswerE'", TextView.class);
    target.tvAnswerETitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_e_title, "field 'tvAnswerETitle'", TextView.class);
    target.tvAnswerF = Utils.findRequiredViewAsType(source, R.id.tv_answer_f, "field 'tvAnswerF'", TextView.class);
    target.tvAnswerFTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_f_title, "field 'tvAnswerFTitle'", TextView.class);
    // Must be a LinearLayout. Any other view class under ll_order makes the typed lookup throw.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    // Every row from here through ll_answer_f calls the same onViewClicked, so the activity tells
    // rows apart by the tapped view's id. The debouncing listener ignores a rapid second tap that
    // arrives before the first one has been handled.
    view7f09047b = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onViewClicked'");
    view7f09047b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, passed on unchanged, so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view7f09047c = Utils.findRequiredView(source, R.id.ll_order_changkaoti, "method 'onViewClicked'");
    view7f09047c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09047e = Utils.findRequiredView(source, R.id.ll_order_error, "method 'onViewClicked'");
    view7f09047e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09047d = Utils.findRequiredView(source, R.id.ll_order_collect, "method 'onViewClicked'");
    view7f09047d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0904ba = Utils.findRequiredView(source, R.id.ll_type_radio, "method 'onViewClicked'");
    view7f0904ba.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0904b8 = Utils.findRequiredView(source, R.id.ll_type_judge, "method 'onViewClicked'");
    view7f0904b8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0904b9 = Utils.findRequiredView(source, R.id.ll_type_multi, "method 'onViewClicked'");
    view7f0904b9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09043e = Utils.findRequiredView(source, R.id.ll_content_pic, "method 'onViewClicked'");
    view7f09043e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090440 = Utils.findRequiredView(source, R.id.ll_content_video, "method 'onViewClicked'");
    view7f090440.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09043f = Utils.findRequiredView(source, R.id.ll_content_txt, "method 'onViewClicked'");
    view7f09043f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six answer rows, a through f, follow the same pattern. Adding a seventh row needs a new
    // field here, a new listener and a matching release in unbind.
    view7f09041f = Utils.findRequiredView(source, R.id.ll_answer_a, "method 'onViewClicked'");
    view7f09041f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090420 = Utils.findRequiredView(source, R.id.ll_answer_b, "method 'onViewClicked'");
    view7f090420.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090421 = Utils.findRequiredView(source, R.id.ll_answer_c, "method 'onViewClicked'");
    view7f090421.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090422 = Utils.findRequiredView(source, R.id.ll_answer_d, "method 'onViewClicked'");
    view7f090422.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090423 = Utils.findRequiredView(source, R.id.ll_answer_e, "method 'onViewClicked'");
    view7f090423.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090424 = Utils.findRequiredView(source, R.id.ll_answer_f, "method 'onViewClicked'");
    view7f090424.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local first so that this.target can be nulled before any clearing
    // starts. A repeated call then finds null and throws instead of touching the activity again.
    PurchasedCourcesQuesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Any activity code that reads these fields
    // after unbind will get null.
    target.tvOrderAll = null;
    target.tvOrderAllTitle = null;
    target.tvOrderChangkao = null;
    target.tvOrderChangkaoTitle = null;
    target.tvOrderError = null;
    target.tvOrderErrorTitle = null;
    target.tvOrderCollect = null;
    target.tvOrderCollectTitle = null;
    target.tvTypeJudge = null;
    target.tvTypeJudgeTitle = null;
    target.tvTypeRadio = null;
    target.tvTypeRadioTitle = null;
    target.tvOrderMulti = null;
    target.tvOrderMultiTitle = null;
    target.tvContentPic = null;
    target.tvContentPicTitle = null;
    target.tvContentVideo = null;
    target.tvContentVideoTitle = null;
    target.tvContentTxt = null;
    target.tvContentTxtTitle = null;
    target.tvAnswerA = null;
    target.tvAnswerATitle = null;
    target.tvAnswerB = null;
    target.tvAnswerBTitle = null;
    target.tvAnswerC = null;
    target.tvAnswerCTitle = null;
    target.tvAnswerD = null;
    target.tvAnswerDTitle = null;
    target.tvAnswerE = null;
    target.tvAnswerETitle = null;
    target.tvAnswerF = null;
    target.tvAnswerFTitle = null;
    target.llOrder = null;

    // Each listener captured the activity, so a listener left attached would keep the activity
    // reachable through its view. Removing each listener before dropping the row reference breaks
    // that link.
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
    view7f09047c.setOnClickListener(null);
    view7f09047c = null;
    view7f09047e.setOnClickListener(null);
    view7f09047e = null;
    view7f09047d.setOnClickListener(null);
    view7f09047d = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f09043e.setOnClickListener(null);
    view7f09043e = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f09043f.setOnClickListener(null);
    view7f09043f = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
  }
}
