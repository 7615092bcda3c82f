/*
 * Binds the share_view_layout layout, a LinearLayout root, to nine typed child fields, one of them
 * of the app's MyView type. The inflate overloads produce the tree and defer to bind. bind looks
 * up all nine children in a fixed order and constructs the binding only if none is absent. The
 * first absent id is named in a NullPointerException, and the views after it are not checked.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.view.MyView;

public final class ShareViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyView dialView;

  @NonNull
  public final TextView examRes;

  @NonNull
  public final TextView examRes2;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView lgb;

  @NonNull
  public final RelativeLayout lgbRl;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView totalTime;

  private ShareViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyView dialView,
      @NonNull TextView examRes, @NonNull TextView examRes2, @NonNull TextView examTime,
      @NonNull ImageView imgTime, @NonNull TextView lgb, @NonNull RelativeLayout lgbRl,
      @NonNull ImageView qrcode, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.dialView = dialView;
    this.examRes = examRes;
    this.examRes2 = examRes2;
    this.examTime = examTime;
    this.imgTime = imgTime;
    this.lgb = lgb;
    this.lgbRl = lgbRl;
    this.qrcode = qrcode;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached; when attachToParent is true the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.share_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block serves as an early exit: any break jumps past the return to the error
    // path, with id set to the view just searched for.
    missingId: {
      id = R.id.dialView;
      // The lookup's generic result is cast to MyView on assignment, so a different view type
      // under dialView throws ClassCastException rather than the missing-view message.
      MyView dialView = rootView.findViewById(R.id.dialView);
      if (dialView == null) {
        break missingId;
      }

      id = R.id.exam_res;
      TextView examRes = rootView.findViewById(R.id.exam_res);
      if (examRes == null) {
        break missingId;
      }

      // exam_res and exam_res_2 are separate ids, each checked on its own, so the layout must
      // declare both.
      id = R.id.exam_res_2;
      TextView examRes2 = rootView.findViewById(R.id.exam_res_2);
      if (examRes2 == null) {
        break missingId;
      }

      id = R.id.exam_time;
      TextView examTime = rootView.findViewById(R.id.exam_time);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = rootView.findViewById(R.id.img_time);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.lgb;
      TextView lgb = rootView.findViewById(R.id.lgb);
      if (lgb == null) {
        break missingId;
      }

      id = R.id.lgb_rl;
      // findViewById searches the root and all its descendants, so every view here is found from
      // the root however deeply it is nested.
      RelativeLayout lgbRl = rootView.findViewById(R.id.lgb_rl);
      if (lgbRl == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(R.id.qrcode);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(R.id.total_time);
      if (totalTime == null) {
        break missingId;
      }

      // Only after all nine lookups succeed is the root cast to LinearLayout; another root type
      // throws ClassCastException here.
      return new ShareViewLayoutBinding((LinearLayout) rootView, dialView, examRes, examRes2,
          examTime, imgTime, lgb, lgbRl, qrcode, totalTime);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
