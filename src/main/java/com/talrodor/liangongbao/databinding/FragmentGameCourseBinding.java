/*
 * Binds the fragment_game_course layout, whose FrameLayout root must contain a RecyclerView with
 * id recycleview. Either inflate overload inflates the layout and hands its root to bind, which
 * returns a binding holding that RecyclerView or throws when it is missing.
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

public final class FragmentGameCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  private FragmentGameCourseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent gives the root no container LayoutParams and attaches nothing, so the
   * caller has to place getRoot() in a view tree.
   */
  @NonNull
  public static FragmentGameCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCourseBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      return new FragmentGameCourseBinding((FrameLayout) rootView, recycleview);
    }
    // Only one id is looked up, so an error thrown here can only name recycleview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
