/*
 * Binds the notice_learn_dialog layout, whose LinearLayout root also fills the ll field and which
 * holds one RecyclerView under id rv. inflate builds the tree and calls bind, which looks up only
 * rv.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class NoticeLearnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  private NoticeLearnDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ll = ll;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeLearnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLearnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notice_learn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeLearnDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Makes no lookup for ll: it is rootView itself cast to LinearLayout, so ll and getRoot()
      // return the same object. A root of any other type throws ClassCastException here, before rv
      // is checked.
      LinearLayout ll = (LinearLayout) rootView;

      // rv is the only id that can be missing, so it is the only name the error below can carry.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new NoticeLearnDialogBinding((LinearLayout) rootView, ll, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
