/*
 * Holds typed references to the seven child views of the dialog_policy_centet_layout_login layout,
 * so callers can use them without their own lookups. A caller either inflates the layout through
 * one of the inflate methods, which then calls bind, or passes an already inflated root straight
 * to bind. bind looks up every child in a fixed order and builds an instance only when all are
 * found. Otherwise it throws, naming the first ID that was missing.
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

public final class DialogPolicyCentetLayoutLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotongyi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongyi;

  @NonNull
  public final TextView tvWelcomeTitle;

  @NonNull
  public final TextView tvXieyia;

  @NonNull
  public final View view;

  private DialogPolicyCentetLayoutLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNotongyi, @NonNull TextView tvTitle,
      @NonNull TextView tvTongyi, @NonNull TextView tvWelcomeTitle, @NonNull TextView tvXieyia,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNotongyi = tvNotongyi;
    this.tvTitle = tvTitle;
    this.tvTongyi = tvTongyi;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.tvXieyia = tvXieyia;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyCentetLayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyCentetLayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind receives the layout's
    // own root and not the parent. A non-null parent still lets the inflater build the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_policy_centet_layout_login, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyCentetLayoutLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared throw after it. For
    // example, if tv_content is found but tv_notongyi is not, id still holds R.id.tv_notongyi when
    // the break runs.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notongyi;
      TextView tvNotongyi = rootView.findViewById(id);
      if (tvNotongyi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tongyi;
      TextView tvTongyi = rootView.findViewById(id);
      if (tvTongyi == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = rootView.findViewById(id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyia;
      TextView tvXieyia = rootView.findViewById(id);
      if (tvXieyia == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogPolicyCentetLayoutLoginBinding((LinearLayout) rootView, tvContent,
          tvNotongyi, tvTitle, tvTongyi, tvWelcomeTitle, tvXieyia, view);
    }
    // Resolves the numeric ID left in id to its full resource name, so the message names the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
