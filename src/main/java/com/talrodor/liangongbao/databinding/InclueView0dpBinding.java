/*
 * Binds the inclue_view_0dp layout, a ConstraintLayout root with one child view under view_0dp.
 * Inflation and binding follow one path: inflate builds the tree, optionally adds it to the given
 * parent, and calls bind to fetch the child.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class InclueView0dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view0dp;

  private InclueView0dpBinding(@NonNull ConstraintLayout rootView, @NonNull View view0dp) {
    this.rootView = rootView;
    this.view0dp = view0dp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueView0dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueView0dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView instead, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.inclue_view_0dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueView0dpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_0dp;
      View view0dp = rootView.findViewById(id);
      if (view0dp == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw.
      return new InclueView0dpBinding((ConstraintLayout) rootView, view0dp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
