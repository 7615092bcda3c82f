/*
 * Binds the three_posts_fragment layout, a NestedScrollView root, to two TextView fields. inflate
 * builds the tree and hands it to bind. bind looks up check_table_tv, then tv_kefu, and throws
 * naming whichever is first found missing.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ThreePostsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView checkTableTv;

  @NonNull
  public final TextView tvKefu;

  private ThreePostsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView checkTableTv, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.checkTableTv = checkTableTv;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreePostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreePostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches itself; the manual addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.three_posts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreePostsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If check_table_tv is absent, the break fires before id changes to tv_kefu, so only
    // check_table_tv is reported even when both are gone.
    missingId: {
      id = R.id.check_table_tv;
      TextView checkTableTv = rootView.findViewById(R.id.check_table_tv);
      if (checkTableTv == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(R.id.tv_kefu);
      if (tvKefu == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException at this
      // cast.
      return new ThreePostsFragmentBinding((NestedScrollView) rootView, checkTableTv, tvKefu);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
