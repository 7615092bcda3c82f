/*
 * Gives typed, final references to the fourteen views of the activity_month layout that the code
 * looks up. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * searches for each id in the order the fields are declared, stops at the first one it cannot find
 * and throws with that id's resource name. Only when all are found does it call the private
 * constructor, which stores each reference unchanged. No nested bindings are made here, so every
 * field holds a view.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityMonthBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout by the cast there; getRoot returns it as
   * is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allExeNum;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cuurentPosTip;

  @NonNull
  public final TextView daoti;

  @NonNull
  public final TextView di;

  @NonNull
  public final TextView endTest;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView selectFontSize;

  @NonNull
  public final RelativeLayout selectPos;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Held as a plain View found by the id view, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView xiegang;

  /**
   * Private, so instances come only from bind after every lookup succeeded; no checks are done
   * here.
   */
  private ActivityMonthBinding(@NonNull RelativeLayout rootView, @NonNull TextView allExeNum,
      @NonNull ImageView back, @NonNull TextView cuurentPosTip, @NonNull TextView daoti,
      @NonNull TextView di, @NonNull TextView endTest, @NonNull FrameLayout framelayout,
      @NonNull ImageView img, @NonNull ImageView selectFontSize, @NonNull RelativeLayout selectPos,
      @NonNull TextView timeTitle, @NonNull RelativeLayout titleBar, @NonNull View view,
      @NonNull TextView xiegang) {
    this.rootView = rootView;
    this.allExeNum = allExeNum;
    this.back = back;
    this.cuurentPosTip = cuurentPosTip;
    this.daoti = daoti;
    this.di = di;
    this.endTest = endTest;
    this.framelayout = framelayout;
    this.img = img;
    this.selectFontSize = selectFontSize;
    this.selectPos = selectPos;
    this.timeTitle = timeTitle;
    this.titleBar = titleBar;
    this.view = view;
    this.xiegang = xiegang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the layout's root rather than parent. With
    // attachToParent true, the root is added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if all_exe_num and back are found but cuurent_pos_tip is not, the block is left
    // with id equal to R.id.cuurent_pos_tip, and no later ids are searched for.
    missingId: {
      id = R.id.all_exe_num;
      TextView allExeNum = rootView.findViewById(id);
      if (allExeNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cuurent_pos_tip;
      TextView cuurentPosTip = rootView.findViewById(id);
      if (cuurentPosTip == null) {
        break missingId;
      }

      id = R.id.daoti;
      TextView daoti = rootView.findViewById(id);
      if (daoti == null) {
        break missingId;
      }

      id = R.id.di;
      TextView di = rootView.findViewById(id);
      if (di == null) {
        break missingId;
      }

      id = R.id.end_test;
      TextView endTest = rootView.findViewById(id);
      if (endTest == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.select_font_size;
      ImageView selectFontSize = rootView.findViewById(id);
      if (selectFontSize == null) {
        break missingId;
      }

      id = R.id.select_pos;
      RelativeLayout selectPos = rootView.findViewById(id);
      if (selectPos == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xiegang;
      TextView xiegang = rootView.findViewById(id);
      if (xiegang == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root type ends bind with
      // ClassCastException even though every lookup succeeded.
      return new ActivityMonthBinding((RelativeLayout) rootView, allExeNum, back, cuurentPosTip,
          daoti, di, endTest, framelayout, img, selectFontSize, selectPos, timeTitle, titleBar,
          view, xiegang);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/daoti rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
