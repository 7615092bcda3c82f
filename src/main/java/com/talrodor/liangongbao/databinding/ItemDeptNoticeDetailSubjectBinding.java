/*
 * Wraps an inflated notice-detail subject item whose LinearLayout root holds a plain View, three
 * TextViews and a RecyclerView. The inflate overloads load the layout and pass its root to bind.
 * Bind looks the children up in a fixed order and builds the binding only when every one is found.
 * The first id that cannot be found is reported in a NullPointerException.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemDeptNoticeDetailSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView testTitle;

  /**
   * Called only from bind once all five children are found, so every field is non-null.
   */
  private ItemDeptNoticeDetailSubjectBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView number, @NonNull TextView rate, @NonNull RecyclerView recycle,
      @NonNull TextView testTitle) {
    this.rootView = rootView;
    this.line = line;
    this.number = number;
    this.rate = rate;
    this.recycle = recycle;
    this.testTitle = testTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptNoticeDetailSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptNoticeDetailSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's root, and the parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.item_dept_notice_detail_subject, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptNoticeDetailSubjectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so at a break it holds the id that failed. For example,
    // with line found and number missing, the break happens at the second check and the message
    // names number.
    missingId: {
      id = R.id.line;
      // Fetched as a plain View, so any view type carrying this id passes the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new ItemDeptNoticeDetailSubjectBinding((LinearLayout) rootView, line, number, rate,
          recycle, testTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
