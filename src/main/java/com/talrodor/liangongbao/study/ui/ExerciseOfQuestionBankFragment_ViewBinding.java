/*
 * Connects an exercise fragment to its inflated layout with ButterKnife. The constructor searches
 * a root view for each required id, assigns text views, a search box, a clear icon and two
 * LinearLayouts to the fragment's fields, and gives nineteen clickable rows a debounced listener
 * that forwards to the fragment's single onViewClicked method. Those rows are kept in this
 * object's own fields so that unbind can later detach their listeners. unbind is meant to run once
 * after construction: it nulls the fragment's view fields and the row listeners, and a second call
 * throws IllegalStateException.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ExerciseOfQuestionBankFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; set back to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ExerciseOfQuestionBankFragment target;

  /**
   * The nineteen row fields from here on are not assigned to the fragment; this binding holds them
   * only so unbind can remove the click listeners it attached.
   */
  private View llOrderAll;

  private View llOrderChangkaoti;

  private View llOrderError;

  private View llOrderCollect;

  private View llOrderXtsd;

  private View llJudgeTrue;

  private View llJudgeFalse;

  private View llTypeRadio;

  private View llTypeJudge;

  private View llTypeMulti;

  private View llContentPic;

  private View llContentVideo;

  private View llContentTxt;

  private View llAnswerA;

  private View llAnswerB;

  private View llAnswerC;

  private View llAnswerD;

  private View llAnswerE;

  private View llAnswerF;

  /**
   * source is the root view searched for every id; findRequiredViewAsType throws if an id is
   * absent or the found view is not of the given class, and the quoted "field '...'" text names
   * the member in that error.
   */
  public ExerciseOfQuestionBankFragment_ViewBinding(final ExerciseOfQuestionBankFragment target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable row looked up below.
    View view;
    target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    target.tvOrderAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_all_title, "field 'tvOrderAllTitle'", TextView.class);
    // The field and id names differ here (tvOrderChangkao against tv_order_changkaoti), so search
    // by the id when tracing which label this is.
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
    // Although named tvOrderMulti, this field and its title take the tv_type_multi ids, the same
    // group as the radio and judge type labels above.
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
    // llOrder is only looked up and stored; unlike the ll_order_* rows, no click listener is
    // attached to it here.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    // The four search views get no listeners in this class, so any search or clear behaviour has
    // to be wired by the fragment itself.
    target.search_go_btn = Utils.findRequiredViewAsType(source, R.id.search_go_btn, "field 'search_go_btn'", TextView.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    target.search_header_clear = Utils.findRequiredViewAsType(source, R.id.search_header_clear, "field 'search_header_clear'", ImageView.class);
    target.root_search_layout = Utils.findRequiredViewAsType(source, R.id.root_search_layout, "field 'root_search_layout'", LinearLayout.class);
    target.tvOrderXtsd = Utils.findRequiredViewAsType(source, R.id.tv_order_xtsd, "field 'tvOrderXtsd'", TextView.class);
    target.tvOrderXtsdTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_xtsd_title, "field 'tvOrderXtsdTitle'", TextView.class);
    target.tvJudgeTrue = Utils.findRequiredViewAsType(source, R.id.tv_judge_true, "field 'tvJudgeTrue'", TextView.class);
    target.tvJudgeTrueTitle = Utils.findRequiredViewAsType(source, R.id.tv_judge_true_title, "field 'tvJudgeTrueTitle'", TextView.class);
    target.tvJudgeFalse = Utils.findRequiredViewAsType(source, R.id.tv_judge_false, "field 'tvJudgeFalse'", TextView.class);
    target.tvJudgeFalseTitle = Utils.findRequiredViewAsType(source, R.id.tv_judge_false_title, "field 'tvJudgeFalseTitle'", TextView.class);
    // findRequiredView does no type check; the "method 'onViewClicked'" text is used in the error
    // if the id is missing, since the view is needed only as a click source.
    view = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onViewClicked'");
    llOrderAll = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // finished being handled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked row is passed through unchanged, so onViewClicked has to tell all nineteen
        // rows apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Every row below follows the same three steps: look up, keep in a field for unbind, attach a
    // listener calling the same handler.
    view = Utils.findRequiredView(source, R.id.ll_order_changkaoti, "method 'onViewClicked'");
    llOrderChangkaoti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_error, "method 'onViewClicked'");
    llOrderError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_collect, "method 'onViewClicked'");
    llOrderCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_xtsd, "method 'onViewClicked'");
    llOrderXtsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The true and false judgement rows share the one handler with the order, type and content
    // rows; nothing here separates them apart from the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_judge_true, "method 'onViewClicked'");
    llJudgeTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_judge_false, "method 'onViewClicked'");
    llJudgeFalse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_radio, "method 'onViewClicked'");
    llTypeRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_judge, "method 'onViewClicked'");
    llTypeJudge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_multi, "method 'onViewClicked'");
    llTypeMulti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_pic, "method 'onViewClicked'");
    llContentPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_video, "method 'onViewClicked'");
    llContentVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_txt, "method 'onViewClicked'");
    llContentTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows A to F are all required, so a layout offering fewer answer choices must still contain
    // all six ids or this constructor throws.
    view = Utils.findRequiredView(source, R.id.ll_answer_a, "method 'onViewClicked'");
    llAnswerA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_b, "method 'onViewClicked'");
    llAnswerB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_c, "method 'onViewClicked'");
    llAnswerC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_d, "method 'onViewClicked'");
    llAnswerD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_e, "method 'onViewClicked'");
    llAnswerE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup throws, construction stops at that point; the fragment fields and listeners
    // set before it stay in place and no binding object is returned to call unbind on.
    view = Utils.findRequiredView(source, R.id.ll_answer_f, "method 'onViewClicked'");
    llAnswerF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseOfQuestionBankFragment target = this.target;
    // A second call finds target already null and fails here instead of calling setOnClickListener
    // on row fields that were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that even if a later step throws, another unbind call is
    // rejected rather than repeated.
    this.target = null;

    // After this point fragment code that reads any of these view fields gets null, so it must not
    // touch them once unbind has run.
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
    target.search_go_btn = null;
    target.searchedit = null;
    target.search_header_clear = null;
    target.root_search_layout = null;
    target.tvOrderXtsd = null;
    target.tvOrderXtsdTitle = null;
    target.tvJudgeTrue = null;
    target.tvJudgeTrueTitle = null;
    target.tvJudgeFalse = null;
    target.tvJudgeFalseTitle = null;

    // Each anonymous listener captured target, so a row still holding its listener would keep the
    // fragment reachable through the view; removing the listener and then the row reference breaks
    // both links.
    llOrderAll.setOnClickListener(null);
    llOrderAll = null;
    llOrderChangkaoti.setOnClickListener(null);
    llOrderChangkaoti = null;
    llOrderError.setOnClickListener(null);
    llOrderError = null;
    llOrderCollect.setOnClickListener(null);
    llOrderCollect = null;
    llOrderXtsd.setOnClickListener(null);
    llOrderXtsd = null;
    llJudgeTrue.setOnClickListener(null);
    llJudgeTrue = null;
    llJudgeFalse.setOnClickListener(null);
    llJudgeFalse = null;
    llTypeRadio.setOnClickListener(null);
    llTypeRadio = null;
    llTypeJudge.setOnClickListener(null);
    llTypeJudge = null;
    llTypeMulti.setOnClickListener(null);
    llTypeMulti = null;
    llContentPic.setOnClickListener(null);
    llContentPic = null;
    llContentVideo.setOnClickListener(null);
    llContentVideo = null;
    llContentTxt.setOnClickListener(null);
    llContentTxt = null;
    llAnswerA.setOnClickListener(null);
    llAnswerA = null;
    llAnswerB.setOnClickListener(null);
    llAnswerB = null;
    llAnswerC.setOnClickListener(null);
    llAnswerC = null;
    llAnswerD.setOnClickListener(null);
    llAnswerD = null;
    llAnswerE.setOnClickListener(null);
    llAnswerE = null;
    // Last of the nineteen rows; the order of these pairs matches the constructor, and a row added
    // there needs a matching pair here or its listener stays attached.
    llAnswerF.setOnClickListener(null);
    llAnswerF = null;
  }
}
