/*
 * Gives typed access to the dialog_input_options layout: a LinearLayout root holding four
 * TextViews and one EditText. inflate builds the view tree and hands it to bind, which resolves
 * each id in turn and then constructs the binding. Afterwards callers read fields such as
 * edittxtResult directly. A failed lookup ends in an exception naming the missing id instead of
 * returning a partial binding.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * dialog_input_options
 */
public final class DialogInputOptionsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * This is the only EditText field. The view under edittxt_result must be an EditText, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText edittxtResult;

  @NonNull
  public final TextView title;

  private DialogInputOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull EditText edittxtResult,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.confirm = confirm;
    this.content = content;
    this.edittxtResult = edittxtResult;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_input_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order cancle, confirm, content, edittxt_result, title. If content is
    // missing, id equals R.id.content at the break, the message names it, and the last two views
    // are never looked up.
    missingId: {
      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edittxt_result;
      EditText edittxtResult = rootView.findViewById(id);
      if (edittxtResult == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogInputOptionsBinding((LinearLayout) rootView, cancle, confirm, content,
          edittxtResult, title);
    }
    // Reached only through a break, so id is always the id of a view that findViewById did not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
