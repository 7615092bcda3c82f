/*
 * Binds the dialog_mock_info layout, a RelativeLayout holding three image views and six text
 * views, to typed fields. The two inflate methods build the view tree from resources and pass its
 * root to bind. bind resolves the nine child ids in a fixed order and constructs the holder only
 * once all are found, so no field is ever null. getRoot hands back the same RelativeLayout that
 * bind received.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogMockInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TextView oval1;

  @NonNull
  public final TextView oval2;

  @NonNull
  public final TextView oval3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogMockInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancle,
      @NonNull ImageView imgHead, @NonNull ImageView ok, @NonNull TextView oval1,
      @NonNull TextView oval2, @NonNull TextView oval3, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.imgHead = imgHead;
    this.ok = ok;
    this.oval1 = oval1;
    this.oval2 = oval2;
    this.oval3 = oval3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only generates layout params for
    // the root, and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_mock_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMockInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancle, img_head, ok, oval_1 to oval_3, then title_1 to title_3. The first null
    // jumps past the return, so later ids are never searched and id is left naming the missing
    // one.
    missingId: {
      id = R.id.cancle;
      // findViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException at this assignment rather than breaking out.
      ImageView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.oval_1;
      TextView oval1 = rootView.findViewById(id);
      if (oval1 == null) {
        break missingId;
      }

      id = R.id.oval_2;
      TextView oval2 = rootView.findViewById(id);
      if (oval2 == null) {
        break missingId;
      }

      id = R.id.oval_3;
      TextView oval3 = rootView.findViewById(id);
      if (oval3 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      return new DialogMockInfoBinding((RelativeLayout) rootView, cancle, imgHead, ok, oval1,
          oval2, oval3, title1, title2, title3);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text is
    // readable; for example, package:id/title_2 if title_2 was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
