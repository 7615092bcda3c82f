/*
 * Binds the item_guangdong_chapter_list layout: a LinearLayout root holding two nested
 * LinearLayouts and seven TextViews. inflate creates the tree from the layout resource and hands
 * it to bind, which resolves the nine children by id one after another. The private constructor
 * runs only when every lookup succeeds, so all public fields of an instance are non-null. The
 * first missing id ends the search and is reported by resource name in a NullPointerException.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemGuangdongChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id linearLayout; it is held apart from rootView, which is reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvExamContent;

  @NonNull
  public final TextView tvExamLeftTime;

  @NonNull
  public final TextView tvGotoexam;

  @NonNull
  public final TextView tvGotoexercise;

  @NonNull
  public final TextView tvIspass;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind passes it the root plus nine children that have already passed their null
   * checks.
   */
  private ItemGuangdongChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llRecord,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvExamContent,
      @NonNull TextView tvExamLeftTime, @NonNull TextView tvGotoexam,
      @NonNull TextView tvGotoexercise, @NonNull TextView tvIspass, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llRecord = llRecord;
    this.tvChapterTitle = tvChapterTitle;
    this.tvExamContent = tvExamContent;
    this.tvExamLeftTime = tvExamLeftTime;
    this.tvGotoexam = tvGotoexam;
    this.tvGotoexercise = tvGotoexercise;
    this.tvIspass = tvIspass;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached, and the root's layout_
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static ItemGuangdongChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuangdongChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind always receives the item root itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_guangdong_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuangdongChapterListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example of the ordering: with both ll_record and tv_tip missing, the search stops at
      // ll_record, so only that id appears in the message even though tv_tip is also absent.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = (LinearLayout) rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = (TextView) rootView.findViewById(id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_content;
      TextView tvExamContent = (TextView) rootView.findViewById(id);
      if (tvExamContent == null) {
        break missingId;
      }

      id = R.id.tv_exam_left_time;
      TextView tvExamLeftTime = (TextView) rootView.findViewById(id);
      if (tvExamLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_gotoexam;
      TextView tvGotoexam = (TextView) rootView.findViewById(id);
      if (tvGotoexam == null) {
        break missingId;
      }

      id = R.id.tv_gotoexercise;
      TextView tvGotoexercise = (TextView) rootView.findViewById(id);
      if (tvGotoexercise == null) {
        break missingId;
      }

      id = R.id.tv_ispass;
      TextView tvIspass = (TextView) rootView.findViewById(id);
      if (tvIspass == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemGuangdongChapterListBinding((LinearLayout) rootView, linearLayout, llRecord,
          tvChapterTitle, tvExamContent, tvExamLeftTime, tvGotoexam, tvGotoexercise, tvIspass,
          tvTip);
    }
    // id holds whichever id was assigned just before the break, so the reported name is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
