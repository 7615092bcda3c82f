/*
 * Binds the activity_test_down_list layout to a RecyclerView, an ImageView, two TextViews and a
 * nested binding for the included titlebar. inflate creates the tree and passes it to bind. bind
 * resolves the IDs in declaration order and throws, naming the first missing one, before any
 * instance is built.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityTestDownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRv;

  @NonNull
  public final ImageView imBanji;

  @NonNull
  public final BaseToolbarTransBinding titlebar;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvStuName;

  private ActivityTestDownListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRv, @NonNull ImageView imBanji,
      @NonNull BaseToolbarTransBinding titlebar, @NonNull TextView tvDeptName,
      @NonNull TextView tvStuName) {
    this.rootView = rootView;
    this.activityRv = activityRv;
    this.imBanji = imBanji;
    this.titlebar = titlebar;
    this.tvDeptName = tvDeptName;
    this.tvStuName = tvStuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDownListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView rather than by the inflater, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_test_down_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDownListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves the ID of the first view
    // not found.
    missingId: {
      id = R.id.activity_rv;
      RecyclerView activityRv = rootView.findViewById(id);
      if (activityRv == null) {
        break missingId;
      }

      id = R.id.im_banji;
      ImageView imBanji = rootView.findViewById(id);
      if (imBanji == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The titlebar is wrapped as soon as its view is confirmed present, before tv_deptName and
      // tv_stuName are checked.
      BaseToolbarTransBinding binding_titlebar = BaseToolbarTransBinding.bind(titlebar);

      id = R.id.tv_deptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_stuName;
      TextView tvStuName = rootView.findViewById(id);
      if (tvStuName == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to LinearLayout, which the layout's top
      // element must be.
      return new ActivityTestDownListBinding((LinearLayout) rootView, activityRv, imBanji,
          binding_titlebar, tvDeptName, tvStuName);
    }
    // The numeric ID is converted to its resource name, so the exception text names the missing
    // view, such as tv_stuName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
