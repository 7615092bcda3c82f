/*
 * Gives typed access to the views of the activity_answer_question_multi layout so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each id
 * under the root in a fixed order. bind stops at the first id not found and throws; otherwise it
 * passes every view to the private constructor. Two entries, player and re, are wrapped in their
 * own binding classes rather than kept as raw views. All fields are final, so one binding stays
 * tied to the one view tree it was built from.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.CustomProgress;

public final class ActivityAnswerQuestionMultiBinding implements ViewBinding {
  /**
   * Same object as container: bind passes the root for both, so a change made through either one
   * affects the single RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allExeNum;

  /**
   * Not found by id: bind casts the root view itself into this field, so this is the layout root
   * and not a child of it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView cuurentPosTip;

  @NonNull
  public final TextView endTest;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivFlagXtsd;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDatika;

  @NonNull
  public final TextView normalTitle;

  /**
   * Holds a nested binding built from the view with R.id.player, so the views inside it are
   * reached as fields of player and need no new lookups.
   */
  @NonNull
  public final PolyvPlayerQuestionBinding player;

  @NonNull
  public final CustomProgress progressHours;

  /**
   * Holds the nested binding made from the view with R.id.re; only the binding is kept, not the
   * raw View.
   */
  @NonNull
  public final LayoutExeAnalyzeLayoutBinding re;

  @NonNull
  public final TextView rlDelete;

  @NonNull
  public final ImageView rlImgCha;

  @NonNull
  public final TextView rlOtherPaper;

  @NonNull
  public final TextView rlTvAbandon;

  @NonNull
  public final TextView rlTvCha;

  @NonNull
  public final TextView rlTvRight;

  @NonNull
  public final RelativeLayout selectPos;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as plain View, so using any subclass method needs a cast by the caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView xiegang;

  /**
   * Private and called only from bind after every lookup has returned a view, so each argument is
   * non-null when it is stored.
   */
  private ActivityAnswerQuestionMultiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allExeNum, @NonNull RelativeLayout container,
      @NonNull TextView cuurentPosTip, @NonNull TextView endTest,
      @NonNull FrameLayout framelayout, @NonNull ImageView img, @NonNull ImageView ivFlagXtsd,
      @NonNull ImageView ivTip, @NonNull LinearLayout llCount, @NonNull LinearLayout llDatika,
      @NonNull TextView normalTitle, @NonNull PolyvPlayerQuestionBinding player,
      @NonNull CustomProgress progressHours, @NonNull LayoutExeAnalyzeLayoutBinding re,
      @NonNull TextView rlDelete, @NonNull ImageView rlImgCha, @NonNull TextView rlOtherPaper,
      @NonNull TextView rlTvAbandon, @NonNull TextView rlTvCha, @NonNull TextView rlTvRight,
      @NonNull RelativeLayout selectPos, @NonNull TextView testTitle,
      @NonNull TextView tvCollection, @NonNull TextView tvPractice, @NonNull TextView tvSubmit,
      @NonNull View view, @NonNull TextView xiegang) {
    this.rootView = rootView;
    this.allExeNum = allExeNum;
    this.container = container;
    this.cuurentPosTip = cuurentPosTip;
    this.endTest = endTest;
    this.framelayout = framelayout;
    this.img = img;
    this.ivFlagXtsd = ivFlagXtsd;
    this.ivTip = ivTip;
    this.llCount = llCount;
    this.llDatika = llDatika;
    this.normalTitle = normalTitle;
    this.player = player;
    this.progressHours = progressHours;
    this.re = re;
    this.rlDelete = rlDelete;
    this.rlImgCha = rlImgCha;
    this.rlOtherPaper = rlOtherPaper;
    this.rlTvAbandon = rlTvAbandon;
    this.rlTvCha = rlTvCha;
    this.rlTvRight = rlTvRight;
    this.selectPos = selectPos;
    this.testTitle = testTitle;
    this.tvCollection = tvCollection;
    this.tvPractice = tvPractice;
    this.tvSubmit = tvSubmit;
    this.view = view;
    this.xiegang = xiegang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout root
    // rather than the parent, which is what bind needs. With a non-null parent, the root still
    // gets layout params generated by that parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_answer_question_multi, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionMultiBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block this still holds the id of the view
    // that came back null.
    int id;
    // Labelled block used as a forward jump. A break skips the return and lands on the throw after
    // the block; the block cannot end any other way because it finishes with a return.
    missingId: {
      id = R.id.all_exe_num;
      TextView allExeNum = rootView.findViewById(R.id.all_exe_num);
      if (allExeNum == null) {
        break missingId;
      }

      // Cast without a lookup. A root of another type fails here with ClassCastException, before
      // the later ids are ever checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.cuurent_pos_tip;
      TextView cuurentPosTip = rootView.findViewById(R.id.cuurent_pos_tip);
      if (cuurentPosTip == null) {
        break missingId;
      }

      id = R.id.end_test;
      TextView endTest = rootView.findViewById(R.id.end_test);
      if (endTest == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(R.id.framelayout);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_flag_xtsd;
      ImageView ivFlagXtsd = rootView.findViewById(R.id.iv_flag_xtsd);
      if (ivFlagXtsd == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(R.id.iv_tip);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(R.id.ll_count);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_datika;
      LinearLayout llDatika = rootView.findViewById(R.id.ll_datika);
      if (llDatika == null) {
        break missingId;
      }

      id = R.id.normal_title;
      TextView normalTitle = rootView.findViewById(R.id.normal_title);
      if (normalTitle == null) {
        break missingId;
      }

      id = R.id.player;
      View playerView = rootView.findViewById(R.id.player);
      if (playerView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and only the result is stored in
      // player.
      PolyvPlayerQuestionBinding player = PolyvPlayerQuestionBinding.bind(playerView);

      id = R.id.progress_hours;
      CustomProgress progressHours = rootView.findViewById(R.id.progress_hours);
      if (progressHours == null) {
        break missingId;
      }

      id = R.id.re;
      View reView = rootView.findViewById(R.id.re);
      if (reView == null) {
        break missingId;
      }
      LayoutExeAnalyzeLayoutBinding re = LayoutExeAnalyzeLayoutBinding.bind(reView);

      id = R.id.rl_delete;
      TextView rlDelete = rootView.findViewById(R.id.rl_delete);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_img_cha;
      ImageView rlImgCha = rootView.findViewById(R.id.rl_img_cha);
      if (rlImgCha == null) {
        break missingId;
      }

      id = R.id.rl_other_paper;
      TextView rlOtherPaper = rootView.findViewById(R.id.rl_other_paper);
      if (rlOtherPaper == null) {
        break missingId;
      }

      id = R.id.rl_tv_abandon;
      TextView rlTvAbandon = rootView.findViewById(R.id.rl_tv_abandon);
      if (rlTvAbandon == null) {
        break missingId;
      }

      id = R.id.rl_tv_cha;
      TextView rlTvCha = rootView.findViewById(R.id.rl_tv_cha);
      if (rlTvCha == null) {
        break missingId;
      }

      id = R.id.rl_tv_right;
      TextView rlTvRight = rootView.findViewById(R.id.rl_tv_right);
      if (rlTvRight == null) {
        break missingId;
      }

      id = R.id.select_pos;
      RelativeLayout selectPos = rootView.findViewById(R.id.select_pos);
      if (selectPos == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = rootView.findViewById(R.id.test_title);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(R.id.tv_collection);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = rootView.findViewById(R.id.tv_practice);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.xiegang;
      TextView xiegang = rootView.findViewById(R.id.xiegang);
      if (xiegang == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is cast again here, matching the
      // earlier cast used for container.
      return new ActivityAnswerQuestionMultiBinding((RelativeLayout) rootView, allExeNum, container,
          cuurentPosTip, endTest, framelayout, img, ivFlagXtsd, ivTip, llCount, llDatika,
          normalTitle, player, progressHours, re, rlDelete, rlImgCha, rlOtherPaper, rlTvAbandon,
          rlTvCha, rlTvRight, selectPos, testTitle, tvCollection, tvPractice, tvSubmit, view,
          xiegang);
    }
    // getResourceName turns the numeric id into a package:type/name string. For example, a missing
    // end_test view gives com.talrodor.liangongbao:id/end_test rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
