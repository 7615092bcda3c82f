/*
 * Binds the fragment_interact layout, a ConstraintLayout root holding one ImageView and one
 * TextView, to typed fields. inflate creates the tree and calls bind. bind resolves both children
 * by id and returns the holder, or throws a NullPointerException naming the first id that is
 * absent from the tree.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentInteractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final TextView tvKefu;

  private FragmentInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCenter, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.imgCenter = imgCenter;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the addView step. Either
    // way the same root is bound and returned.
    View root = inflater.inflate(R.layout.fragment_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent only img_center is reported.
      id = R.id.img_center;
      ImageView imgCenter = rootView.findViewById(id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInteractBinding((ConstraintLayout) rootView, imgCenter, tvKefu);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message,
    // for example ending in id/tv_kefu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
