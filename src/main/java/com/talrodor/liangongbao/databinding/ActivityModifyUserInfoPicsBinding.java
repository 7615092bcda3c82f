/*
 * Gives typed, final references to the views of the activity_modify_user_info_pics layout: the
 * view with id rv and a nested BaseActionbarBinding for the view with id title. inflate builds the
 * tree and passes its root to bind, which looks up rv first and then title. It throws with the id
 * of the first one not found.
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

public final class ActivityModifyUserInfoPicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseActionbarBinding title;

  private ActivityModifyUserInfoPicsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull BaseActionbarBinding title) {
    this.rootView = rootView;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserInfoPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserInfoPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not the parent, is returned;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_modify_user_info_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserInfoPicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called only once title is known to be non-null.
      BaseActionbarBinding binding_title = BaseActionbarBinding.bind(title);

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new ActivityModifyUserInfoPicsBinding((LinearLayout) rootView, rv, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
