/*
 * Binds the single RecyclerView rv of the my_grades_fragment layout, which sits under a
 * FrameLayout root. inflate creates the tree and passes its root to bind. bind returns the binding
 * if rv is found and otherwise throws a NullPointerException naming R.id.rv.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class MyGradesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private MyGradesFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGradesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container given, the root's layout_ attributes are not applied as layout params, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGradesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_grades_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGradesFragmentBinding bind(@NonNull View rootView) {
    // Reports the resource name of the view if it is missing.
    int id;
    // Only one lookup runs, so when the break is taken id can hold only R.id.rv, and the error
    // always names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, or a ClassCastException
      // is thrown here.
      return new MyGradesFragmentBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
