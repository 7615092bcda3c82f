/*
 * Holds typed references to the three child views of the item_home_activity layout, an image and
 * two text views, under a LinearLayout root. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id in a fixed order and either returns a fully filled
 * instance or throws an exception naming the first id it could not find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityImg;

  @NonNull
  public final TextView activityStatusTv;

  @NonNull
  public final TextView activityTimeTv;

  private ItemHomeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityImg,
      @NonNull TextView activityStatusTv, @NonNull TextView activityTimeTv) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.activityStatusTv = activityStatusTv;
    this.activityTimeTv = activityTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without LayoutParams from its XML, so the container
    // it is later added to supplies default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view. For
    // example, if activity_img is found but activity_status_tv is not, the exception names
    // activity_status_tv and activity_time_tv is never searched.
    missingId: {
      id = R.id.activity_img;
      ImageView activityImg = (ImageView) rootView.findViewById(id);
      if (activityImg == null) {
        break missingId;
      }

      id = R.id.activity_status_tv;
      TextView activityStatusTv = (TextView) rootView.findViewById(id);
      if (activityStatusTv == null) {
        break missingId;
      }

      id = R.id.activity_time_tv;
      TextView activityTimeTv = (TextView) rootView.findViewById(id);
      if (activityTimeTv == null) {
        break missingId;
      }

      return new ItemHomeActivityBinding((LinearLayout) rootView, activityImg, activityStatusTv,
          activityTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
