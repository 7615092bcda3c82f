/*
 * Binds the activity_take_phoeo layout, whose root is a RelativeLayout, to two ImageViews and two
 * TextViews. inflate creates the tree and calls bind. bind checks four IDs in order and throws on
 * the first one it cannot find, and otherwise returns an instance with every field set.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityTakePhoeoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noTakePhoto;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final TextView time;

  private ActivityTakePhoeoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView noTakePhoto, @NonNull ImageView takePhoto, @NonNull TextView time) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.noTakePhoto = noTakePhoto;
    this.takePhoto = takePhoto;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhoeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhoeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root is attached manually
    // below when requested. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_take_phoeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhoeoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so breaking out of the labeled block reports
    // exactly the view that was missing. For example, if no_take_photo is absent, the error names
    // no_take_photo, and take_photo and time are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_take_photo;
      TextView noTakePhoto = rootView.findViewById(id);
      if (noTakePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The cast to RelativeLayout is the last point where
      // a mismatched root type would fail.
      return new ActivityTakePhoeoBinding((RelativeLayout) rootView, ivBack, noTakePhoto,
          takePhoto, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
