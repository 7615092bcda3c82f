/*
 * Exposes the views of the base_toolbar_intrude2 layout, whose root is a RelativeLayout rather
 * than a Toolbar, through final typed fields. inflate builds the tree and passes it to bind. bind
 * finds three children by id, stops at the first one missing, and otherwise builds the holder.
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

public final class BaseToolbarIntrude2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView toolBarRight;

  @NonNull
  public final TextView toolBarTitle;

  private BaseToolbarIntrude2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull TextView toolBarRight,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.toolBarRight = toolBarRight;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarIntrude2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarIntrude2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only uses parent for layout params, and addView does the attaching.
    // A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_toolbar_intrude2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarIntrude2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: if rl_back is found but tool_bar_right is not, id ends as R.id.tool_bar_right and
      // tool_bar_title is never searched.
      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_right;
      TextView toolBarRight = rootView.findViewById(id);
      if (toolBarRight == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws ClassCastException
      // after all three lookups succeed.
      return new BaseToolbarIntrude2Binding((RelativeLayout) rootView, rlBack, toolBarRight,
          toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
