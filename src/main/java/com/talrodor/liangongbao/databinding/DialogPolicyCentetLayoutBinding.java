/*
 * Binds the dialog_policy_centet_layout layout: six text views and one plain View, with ids such
 * as tv_tongyi, tv_notongyi and tv_xieyia, under a LinearLayout root. inflate parses the layout
 * and passes the root to bind. bind resolves the seven ids in a fixed order and builds the holder
 * only if all are present, so each public field is non-null once an instance exists.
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

public final class DialogPolicyCentetLayoutBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so bind accepts any widget class with the id view. The other children
   * must be TextViews, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View view;

  private DialogPolicyCentetLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogPolicyCentetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyCentetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false flag stops the inflater from adding the root,
    // so the addView below is the only place it is attached.
    View root = inflater.inflate(R.layout.dialog_policy_centet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyCentetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order tv_content, tv_notongyi, tv_title, tv_tongyi,
    // tv_welcome_title, tv_xieyia, view. The first null breaks out with id left on that entry.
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

      return new DialogPolicyCentetLayoutBinding((LinearLayout) rootView, tvContent, tvNotongyi,
          tvTitle, tvTongyi, tvWelcomeTitle, tvXieyia, view);
    }
    // Converts the failing int id to its resource name for the exception message; for example,
    // package:id/tv_xieyia when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
