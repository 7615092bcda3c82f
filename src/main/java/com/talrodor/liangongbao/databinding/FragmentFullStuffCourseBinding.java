/*
 * Binds the fragment_full_stuff_course layout, whose FrameLayout root must contain a RecyclerView
 * with id recylerview. Both inflate overloads end in bind, which returns a binding holding that
 * RecyclerView or throws if it is absent.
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

public final class FragmentFullStuffCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recylerview;

  private FragmentFullStuffCourseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recylerview) {
    this.rootView = rootView;
    this.recylerview = recylerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullStuffCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null; attaching happens after inflation, with
   * attachToRoot left false, so the layout root rather than parent reaches bind.
   */
  @NonNull
  public static FragmentFullStuffCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_stuff_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullStuffCourseBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.recylerview;
      RecyclerView recylerview = (RecyclerView) rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the RecyclerView exists.
      return new FragmentFullStuffCourseBinding((FrameLayout) rootView, recylerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
