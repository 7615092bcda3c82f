/*
 * Holds views of the include_base_titlebar layout: a RelativeLayout root, a nested RelativeLayout
 * under rl_title_back, and two TextViews under tv_right and tv_title. Both inflate overloads
 * funnel into bind, so a binding exists only once all three children have been found.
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

public final class IncludeBaseTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitleBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private IncludeBaseTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitleBack, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTitleBack = rlTitleBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that depend on a container are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_base_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBaseTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss; if rl_title_back and tv_right
    // exist but tv_title does not, id ends as R.id.tv_title and the exception names that resource.
    missingId: {
      id = R.id.rl_title_back;
      RelativeLayout rlTitleBack = rootView.findViewById(id);
      if (rlTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeBaseTitlebarBinding((RelativeLayout) rootView, rlTitleBack, tvRight,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
