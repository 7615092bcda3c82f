/*
 * Binds the eight child views of the item_live_list layout, seven text views and one image, to
 * public final fields under a LinearLayout root. inflate creates the tree from the layout resource
 * and delegates to bind, and bind can also be called directly on a view that already holds this
 * layout. bind checks the ids one by one and fails on the first that is absent, so an instance
 * never carries a null field.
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

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvQualifications;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userAvg;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ItemLiveListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvJoin, @NonNull TextView tvQualifications, @NonNull TextView tvStatus,
      @NonNull TextView tvTeacher, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ImageView userAvg) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvJoin = tvJoin;
    this.tvQualifications = tvQualifications;
    this.tvStatus = tvStatus;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userAvg = userAvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, while parent still
    // supplies LayoutParams for the root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single error exit. Each failed lookup breaks out with id still
    // holding the id that was searched, which the code after the block turns into a readable name.
    missingId: {
      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_qualifications;
      TextView tvQualifications = (TextView) rootView.findViewById(id);
      if (tvQualifications == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = (TextView) rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_avg;
      ImageView userAvg = (ImageView) rootView.findViewById(id);
      if (userAvg == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a view whose type is not
      // LinearLayout passes the checks and then fails here with a ClassCastException.
      return new ItemLiveListBinding((LinearLayout) rootView, tvEndTime, tvJoin, tvQualifications,
          tvStatus, tvTeacher, tvTime, tvTitle, userAvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
