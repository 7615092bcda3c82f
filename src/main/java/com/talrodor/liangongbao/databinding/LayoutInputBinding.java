/*
 * Binds the layout_input resource, a LinearLayout root holding a Button and an EditText, to typed
 * fields. inflate passes the parsed root to bind, which looks up the button first and then the
 * text field. The binding is built only when both exist; otherwise bind throws a
 * NullPointerException naming the first id that was missing.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class LayoutInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnFillBlank;

  public final EditText etAnswer;

  private LayoutInputBinding(LinearLayout rootView, Button btnFillBlank, EditText etAnswer) {
    this.rootView = rootView;
    this.btnFillBlank = btnFillBlank;
    this.etAnswer = etAnswer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added with addView after
   * inflation rather than by the inflater.
   */
  public static LayoutInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInputBinding bind(View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_fill_blank;
      Button btnFillBlank = rootView.findViewById(id);
      if (btnFillBlank == null) {
        break missingId;
      }

      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind receives a root of another
      // type.
      return new LayoutInputBinding((LinearLayout) rootView, btnFillBlank, etAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
