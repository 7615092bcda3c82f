/*
 * Binds the eight child views of the layout_exelayout resource, among them a FillBlankView and a
 * RecyclerView, to typed final fields of a LinearLayout-rooted binding. Both inflate overloads
 * lead into bind, which looks up each id under the root in declaration order and only then calls
 * the private constructor. The first lookup that returns null ends the chain, and bind throws a
 * NullPointerException carrying that id's resource name, so a built binding never holds a null
 * field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.view.FillBlankView;

public final class LayoutExelayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FillBlankView fillBlankView;

  public final TextView last;

  public final LinearLayout llPaixu;

  public final TextView next;

  public final RecyclerView recycle;

  public final ImageView testImg;

  public final TextView testTitleType;

  public final TextView tvAnswer;

  private LayoutExelayoutBinding(LinearLayout rootView, FillBlankView fillBlankView, TextView last,
      LinearLayout llPaixu, TextView next, RecyclerView recycle, ImageView testImg,
      TextView testTitleType, TextView tvAnswer) {
    this.rootView = rootView;
    this.fillBlankView = fillBlankView;
    this.last = last;
    this.llPaixu = llPaixu;
    this.next = next;
    this.recycle = recycle;
    this.testImg = testImg;
    this.testTitleType = testTitleType;
    this.tvAnswer = tvAnswer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent lends layout parameters and nothing is attached.
   */
  public static LayoutExelayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutExelayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of parent; attaching is
    // left to addView below, and only when requested.
    View root = inflater.inflate(R.layout.layout_exelayout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutExelayoutBinding bind(View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // findViewById matches the root itself or any descendant, so each of these views may sit at
      // any depth of the layout.
      id = R.id.fillBlankView;
      FillBlankView fillBlankView = rootView.findViewById(id);
      if (fillBlankView == null) {
        break missingId;
      }

      id = R.id.last;
      TextView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.ll_paixu;
      LinearLayout llPaixu = rootView.findViewById(id);
      if (llPaixu == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.test_img;
      ImageView testImg = rootView.findViewById(id);
      if (testImg == null) {
        break missingId;
      }

      id = R.id.test_title_type;
      TextView testTitleType = rootView.findViewById(id);
      if (testTitleType == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind gets a view of
      // another type.
      return new LayoutExelayoutBinding((LinearLayout) rootView, fillBlankView, last, llPaixu, next,
          recycle, testImg, testTitleType, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
