/*
 * Holds typed references to the views of the dialog2_options layout: title, content text, an
 * EditText for input, and the cancle and confirm TextViews. inflate builds the view tree and
 * passes it to bind. bind finds the five ids in order and throws a NullPointerException with the
 * resource name of the first one missing. The fields are public and final, so callers read the
 * views directly once bound.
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

public final class Dialog2OptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Must be an EditText in the layout; a view of another type under R.id.edittxt_result makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText edittxtResult;

  @NonNull
  public final TextView title;

  private Dialog2OptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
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
  public static Dialog2OptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog2OptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root for bind. Attaching to parent happens
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog2_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order cancle, confirm, content, edittxt_result, title. If confirm and title
   * are both missing, confirm is the one reported.
   */
  @NonNull
  public static Dialog2OptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = rootView.findViewById(R.id.cancle);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.edittxt_result;
      EditText edittxtResult = rootView.findViewById(R.id.edittxt_result);
      if (edittxtResult == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new Dialog2OptionsBinding((LinearLayout) rootView, cancle, confirm, content,
          edittxtResult, title);
    }
    // id keeps the last id tried before the break, for example R.id.content if content was the one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
