/*
 * Wraps the fragment_lesson_des layout, a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and a RecyclerView, in an object with one final field per view. inflate builds
 * the tree and passes it to bind. bind resolves img, no_sub and recycle in that order and
 * constructs the holder only when all three exist; otherwise it throws, naming the first missing
 * id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentLessonDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout noSub;

  @NonNull
  public final RecyclerView recycle;

  private FragmentLessonDesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout noSub, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.img = img;
    this.noSub = noSub;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only, and attaching happens through addView below.
    // Asking to attach with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_lesson_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id set to the view that was absent. The statements
    // after the block turn that id into an error message.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.no_sub;
      RelativeLayout noSub = rootView.findViewById(id);
      if (noSub == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout. Argument
      // order must match the constructor.
      return new FragmentLessonDesBinding((RelativeLayout) rootView, img, noSub, recycle);
    }
    // For example, if img and no_sub are found but recycle is not, id still holds R.id.recycle and
    // its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
