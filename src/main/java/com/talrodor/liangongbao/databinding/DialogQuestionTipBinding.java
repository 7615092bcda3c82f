/*
 * Gives typed access to the three text views of the dialog_question_tip layout, held under a
 * LinearLayout root. inflate produces the tree and calls bind, which looks up tv_msg1, tv_msg2 and
 * tv_ok in that order. It constructs the binding only if all three exist, and throws with the
 * first missing ID otherwise.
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

public final class DialogQuestionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvOk;

  private DialogQuestionTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false. The root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root. Attaching happens separately below only on
    // request.
    View root = inflater.inflate(R.layout.dialog_question_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Each break leaves id at the failing lookup. If only tv_ok is absent, the message names tv_ok
    // because the two earlier lookups succeeded.
    missingId: {
      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new DialogQuestionTipBinding((LinearLayout) rootView, tvMsg1, tvMsg2, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
