/*
 * Binds the base_toolbar_intrude layout, rooted at a RelativeLayout, to two typed children.
 * inflate builds the tree and hands it to bind. bind finds each child by id, names the first
 * missing one in a NullPointerException, and otherwise constructs the holder.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class BaseToolbarIntrudeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView toolBarTitle;

  private BaseToolbarIntrudeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarIntrudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarIntrudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, and parent only supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_toolbar_intrude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarIntrudeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // A missing rl_back ends bind at once with id set to R.id.rl_back, and tool_bar_title is not
      // searched.
      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BaseToolbarIntrudeBinding((RelativeLayout) rootView, rlBack, toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
