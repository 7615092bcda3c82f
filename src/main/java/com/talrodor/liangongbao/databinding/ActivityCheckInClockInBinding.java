/*
 * Holds typed references to the views of the check-in/clock-in layout, so callers do not repeat id
 * lookups. Both inflate overloads build the layout and pass its root to bind. Bind finds eleven
 * required views under that root and passes them, with the root, to the private constructor, so a
 * binding only exists with every field set. The root must be a LinearLayout and every looked-up id
 * must be present in its tree, or bind throws.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talrodor.liangongbao.R;

public final class ActivityCheckInClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkIn;

  @NonNull
  public final TextView checkOut;

  @NonNull
  public final LinearLayout classAddressDesLl;

  @NonNull
  public final TextView classAddressDesTv;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llCheckOut;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvClockin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager2 vp;

  private ActivityCheckInClockInBinding(@NonNull LinearLayout rootView, @NonNull TextView checkIn,
      @NonNull TextView checkOut, @NonNull LinearLayout classAddressDesLl,
      @NonNull TextView classAddressDesTv, @NonNull ImageView ivDistance,
      @NonNull LinearLayout llCheckIn, @NonNull LinearLayout llCheckOut,
      @NonNull LinearLayout llWeek, @NonNull TextView tvClockin, @NonNull TextView tvDate,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.checkOut = checkOut;
    this.classAddressDesLl = classAddressDesLl;
    this.classAddressDesTv = classAddressDesTv;
    this.ivDistance = ivDistance;
    this.llCheckIn = llCheckIn;
    this.llCheckOut = llCheckOut;
    this.llWeek = llWeek;
    this.tvClockin = tvClockin;
    this.tvDate = tvDate;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, which is what bind expects; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_check_in_clock_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInClockInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failing resource id. The
    // return at the end of the block means the throw below runs only on a miss.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only that one view is
      // reported. For example, if check_in is found but check_out is not, id equals R.id.check_out
      // when the block exits.
      id = R.id.check_in;
      TextView checkIn = rootView.findViewById(id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.check_out;
      TextView checkOut = rootView.findViewById(id);
      if (checkOut == null) {
        break missingId;
      }

      id = R.id.class_address_des_ll;
      LinearLayout classAddressDesLl = rootView.findViewById(id);
      if (classAddressDesLl == null) {
        break missingId;
      }

      id = R.id.class_address_des_tv;
      TextView classAddressDesTv = rootView.findViewById(id);
      if (classAddressDesTv == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ll_check_in;
      LinearLayout llCheckIn = rootView.findViewById(id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.ll_check_out;
      LinearLayout llCheckOut = rootView.findViewById(id);
      if (llCheckOut == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_clockin;
      TextView tvClockin = rootView.findViewById(id);
      if (tvClockin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vp;
      // findViewById searches rootView and its descendants, and the typed assignment casts the
      // result. A view with this id but a different class raises ClassCastException instead of
      // taking the null path.
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding any other root type fails
      // here even after every lookup has succeeded.
      return new ActivityCheckInClockInBinding((LinearLayout) rootView, checkIn, checkOut,
          classAddressDesLl, classAddressDesTv, ivDistance, llCheckIn, llCheckOut, llWeek, tvClockin,
          tvDate, vp);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
