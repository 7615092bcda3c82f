/*
 * Wraps one inflated item_face_class_table layout and holds direct references to its twenty-three
 * named child views, so callers can fill them without repeated lookups. Callers get an instance
 * either through inflate, which builds the view tree from the layout resource and then delegates
 * to bind, or through bind alone on a tree that already exists. bind checks every required child,
 * and the private constructor runs only once all of them are found, so every public field of an
 * instance is non-null. When any child is absent, no instance is built and a NullPointerException
 * names that child's resource id.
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

/**
 * Instances are immutable view holders: all fields are final and assigned once in the constructor,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class ItemFaceClassTableBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the item; it is kept private and reached only through getRoot,
   * which returns this exact view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkIn;

  @NonNull
  public final TextView checkInCob;

  @NonNull
  public final TextView checkOut;

  @NonNull
  public final TextView checkOutCob;

  @NonNull
  public final TextView classAddress;

  @NonNull
  public final LinearLayout classAddressDesLl;

  @NonNull
  public final TextView classAddressDesTv;

  @NonNull
  public final TextView classAddressTv;

  @NonNull
  public final TextView classAttr;

  @NonNull
  public final TextView classAttrTv;

  @NonNull
  public final TextView classLenght;

  @NonNull
  public final TextView classLenghtTv;

  @NonNull
  public final TextView classTeacher;

  @NonNull
  public final TextView classTeacherTv;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final TextView classTime1Tv;

  @NonNull
  public final TextView classTime2Tv;

  @NonNull
  public final TextView classTimeTv;

  @NonNull
  public final TextView classTitleTv;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llCheckOut;

  @NonNull
  public final LinearLayout llSignStatus;

  /**
   * Private so that bind is the only path to an instance; it stores references and performs no
   * checks, relying on bind to have rejected nulls first.
   */
  private ItemFaceClassTableBinding(@NonNull LinearLayout rootView, @NonNull TextView checkIn,
      @NonNull TextView checkInCob, @NonNull TextView checkOut, @NonNull TextView checkOutCob,
      @NonNull TextView classAddress, @NonNull LinearLayout classAddressDesLl,
      @NonNull TextView classAddressDesTv, @NonNull TextView classAddressTv,
      @NonNull TextView classAttr, @NonNull TextView classAttrTv, @NonNull TextView classLenght,
      @NonNull TextView classLenghtTv, @NonNull TextView classTeacher,
      @NonNull TextView classTeacherTv, @NonNull TextView classTime,
      @NonNull TextView classTime1Tv, @NonNull TextView classTime2Tv,
      @NonNull TextView classTimeTv, @NonNull TextView classTitleTv, @NonNull ImageView ivDistance,
      @NonNull LinearLayout llCheckIn, @NonNull LinearLayout llCheckOut,
      @NonNull LinearLayout llSignStatus) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.checkInCob = checkInCob;
    this.checkOut = checkOut;
    this.checkOutCob = checkOutCob;
    this.classAddress = classAddress;
    this.classAddressDesLl = classAddressDesLl;
    this.classAddressDesTv = classAddressDesTv;
    this.classAddressTv = classAddressTv;
    this.classAttr = classAttr;
    this.classAttrTv = classAttrTv;
    this.classLenght = classLenght;
    this.classLenghtTv = classLenghtTv;
    this.classTeacher = classTeacher;
    this.classTeacherTv = classTeacherTv;
    this.classTime = classTime;
    this.classTime1Tv = classTime1Tv;
    this.classTime2Tv = classTime2Tv;
    this.classTimeTv = classTimeTv;
    this.classTitleTv = classTitleTv;
    this.ivDistance = ivDistance;
    this.llCheckIn = llCheckIn;
    this.llCheckOut = llCheckOut;
    this.llSignStatus = llSignStatus;
  }

  /**
   * Returns the same root object that was passed to bind, already typed as LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: it is the same as inflate(inflater, null, false),
   * so the root comes back detached and the caller attaches it later.
   */
  @NonNull
  public static ItemFaceClassTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting LayoutInflater attach, then attaches by hand, so bind always receives
   * the item root rather than the parent. A true attachToParent requires a non-null parent, since
   * addView is then called on it.
   */
  @NonNull
  public static ItemFaceClassTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type without adding the view; with a null parent the root's layout_ attributes have
    // nothing to be resolved against.
    View root = inflater.inflate(R.layout.item_face_class_table, parent, false);
    // Adding here, after inflation, keeps the value returned by inflate pointing at the new root
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout and must contain all twenty-three ids, because
   * findViewById searches the root and its descendants. A root of another type fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ItemFaceClassTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below while id
    // still holds the id that was being searched.
    missingId: {
      // Lookup order fixes which id is reported when several are missing: if both check_in and
      // class_time are absent, the break happens at check_in and only check_in is named.
      id = R.id.check_in;
      TextView checkIn = (TextView) rootView.findViewById(id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.check_in_cob;
      TextView checkInCob = (TextView) rootView.findViewById(id);
      if (checkInCob == null) {
        break missingId;
      }

      id = R.id.check_out;
      TextView checkOut = (TextView) rootView.findViewById(id);
      if (checkOut == null) {
        break missingId;
      }

      id = R.id.check_out_cob;
      TextView checkOutCob = (TextView) rootView.findViewById(id);
      if (checkOutCob == null) {
        break missingId;
      }

      id = R.id.class_address;
      TextView classAddress = (TextView) rootView.findViewById(id);
      if (classAddress == null) {
        break missingId;
      }

      id = R.id.class_address_des_ll;
      LinearLayout classAddressDesLl = (LinearLayout) rootView.findViewById(id);
      if (classAddressDesLl == null) {
        break missingId;
      }

      id = R.id.class_address_des_tv;
      TextView classAddressDesTv = (TextView) rootView.findViewById(id);
      if (classAddressDesTv == null) {
        break missingId;
      }

      id = R.id.class_address_tv;
      TextView classAddressTv = (TextView) rootView.findViewById(id);
      if (classAddressTv == null) {
        break missingId;
      }

      id = R.id.class_attr;
      TextView classAttr = (TextView) rootView.findViewById(id);
      if (classAttr == null) {
        break missingId;
      }

      id = R.id.class_attr_tv;
      TextView classAttrTv = (TextView) rootView.findViewById(id);
      if (classAttrTv == null) {
        break missingId;
      }

      id = R.id.class_lenght;
      TextView classLenght = (TextView) rootView.findViewById(id);
      if (classLenght == null) {
        break missingId;
      }

      id = R.id.class_lenght_tv;
      TextView classLenghtTv = (TextView) rootView.findViewById(id);
      if (classLenghtTv == null) {
        break missingId;
      }

      id = R.id.class_teacher;
      TextView classTeacher = (TextView) rootView.findViewById(id);
      if (classTeacher == null) {
        break missingId;
      }

      id = R.id.class_teacher_tv;
      TextView classTeacherTv = (TextView) rootView.findViewById(id);
      if (classTeacherTv == null) {
        break missingId;
      }

      id = R.id.class_time;
      TextView classTime = (TextView) rootView.findViewById(id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.class_time1_tv;
      TextView classTime1Tv = (TextView) rootView.findViewById(id);
      if (classTime1Tv == null) {
        break missingId;
      }

      id = R.id.class_time2_tv;
      TextView classTime2Tv = (TextView) rootView.findViewById(id);
      if (classTime2Tv == null) {
        break missingId;
      }

      id = R.id.class_time_tv;
      TextView classTimeTv = (TextView) rootView.findViewById(id);
      if (classTimeTv == null) {
        break missingId;
      }

      id = R.id.class_title_tv;
      TextView classTitleTv = (TextView) rootView.findViewById(id);
      if (classTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = (ImageView) rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ll_check_in;
      LinearLayout llCheckIn = (LinearLayout) rootView.findViewById(id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.ll_check_out;
      LinearLayout llCheckOut = (LinearLayout) rootView.findViewById(id);
      if (llCheckOut == null) {
        break missingId;
      }

      id = R.id.ll_sign_status;
      LinearLayout llSignStatus = (LinearLayout) rootView.findViewById(id);
      if (llSignStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never receives a null
      // child.
      return new ItemFaceClassTableBinding((LinearLayout) rootView, checkIn, checkInCob, checkOut,
          checkOutCob, classAddress, classAddressDesLl, classAddressDesTv, classAddressTv,
          classAttr, classAttrTv, classLenght, classLenghtTv, classTeacher, classTeacherTv,
          classTime, classTime1Tv, classTime2Tv, classTimeTv, classTitleTv, ivDistance, llCheckIn,
          llCheckOut, llSignStatus);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the exception
    // message identifies the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
