/*
 * Binds the dialog_policy_webview layout to final, typed fields for its two buttons, checkbox,
 * text view, three inner LinearLayouts and the FrameLayout under R.id.webView1. The inflate
 * overloads create the view tree and hand its root to bind. bind resolves all eight children in
 * order, and on success it passes them with the root to the private constructor. A missing child
 * stops binding with a NullPointerException that carries the resource name of the first absent ID.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogPolicyWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView isTongyi;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCheckbox;

  /**
   * bind assigns the lookup result straight to this type. A view of another class at R.id.webView1
   * therefore makes bind throw ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final FrameLayout webView1;

  private DialogPolicyWebviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox checkbox, @NonNull TextView isTongyi,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llButton, @NonNull LinearLayout llCheckbox,
      @NonNull FrameLayout webView1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.isTongyi = isTongyi;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.llCheckbox = llCheckbox;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and the caller must add it
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent, and the
    // LinearLayout cast in bind would then fail or bind the wrong tree.
    View root = inflater.inflate(R.layout.dialog_policy_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Control leaves this block only by a break or by the return at its end. The code after it
    // therefore runs only when some lookup found nothing.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.is_tongyi;
      TextView isTongyi = rootView.findViewById(id);
      if (isTongyi == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.webView1;
      FrameLayout webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null. The cast requires the layout's top
      // element to be a LinearLayout.
      return new DialogPolicyWebviewBinding((LinearLayout) rootView, btnCancel, btnOk, checkbox,
          isTongyi, llBottom, llButton, llCheckbox, webView1);
    }
    // getResourceName turns the int in id into a readable name such as one ending in ll_checkbox,
    // for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
