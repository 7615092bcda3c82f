/*
 * Binds the face class layout, whose FrameLayout root holds a RecyclerView, a TextView and an
 * included action bar. inflate builds the layout and calls bind. bind checks the three ids in
 * order and throws naming the first one absent, so a returned binding never has a null field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityFaceclassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView faceClassRv;

  @NonNull
  public final TextView noClassTv;

  /**
   * Binding for the included action bar found at titlebar, not the raw view.
   */
  @NonNull
  public final BaseActionbarTransBinding titlebar;

  private ActivityFaceclassBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView faceClassRv, @NonNull TextView noClassTv,
      @NonNull BaseActionbarTransBinding titlebar) {
    this.rootView = rootView;
    this.faceClassRv = faceClassRv;
    this.noClassTv = noClassTv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, which adds the root to parent only when attachToParent
    // is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_faceclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceclassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id on the missing view; face_class_rv is checked first and
    // titlebar last.
    missingId: {
      id = R.id.face_class_rv;
      RecyclerView faceClassRv = rootView.findViewById(id);
      if (faceClassRv == null) {
        break missingId;
      }

      id = R.id.no_class_tv;
      TextView noClassTv = rootView.findViewById(id);
      if (noClassTv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Taken as a plain View since it is the root of an included layout, then handed to
      // BaseActionbarTransBinding.bind.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      BaseActionbarTransBinding binding_titlebar = BaseActionbarTransBinding.bind(titlebar);

      // All three views were found; casting rootView needs a FrameLayout root, or it throws
      // ClassCastException.
      return new ActivityFaceclassBinding((FrameLayout) rootView, faceClassRv, noClassTv,
          binding_titlebar);
    }
    // Reports the failing id by name, such as com.talrodor.liangongbao:id/no_class_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
