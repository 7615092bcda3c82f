/*
 * Wraps an inflated pop_list layout, exposing its RelativeLayout root and four required child
 * views as final fields. Both inflate overloads end in bind, which does every id lookup once and
 * builds the instance. The constructor is private, so bind is the only way to create one.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class PopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popClose;

  @NonNull
  public final TextView popSubmit;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final RecyclerView recyclerView;

  private PopListBinding(@NonNull RelativeLayout rootView, @NonNull TextView popClose,
      @NonNull TextView popSubmit, @NonNull RelativeLayout re,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popClose = popClose;
    this.popSubmit = popSubmit;
    this.re = re;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched, so the code after
    // the block knows which view was absent.
    missingId: {
      id = R.id.pop_close;
      TextView popClose = rootView.findViewById(id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_submit;
      TextView popSubmit = rootView.findViewById(id);
      if (popSubmit == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root of the layout must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopListBinding((RelativeLayout) rootView, popClose, popSubmit, re, recyclerView);
    }
    // getResourceName gives the full package:id/name form, so the message names the view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
