/*
 * Holds direct references to the views of the item_select_course layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind then finds each
 * of ten child views by id under a RelativeLayout root and stores them in final fields. A caller
 * that already has the inflated root can call bind directly. If any required view is absent, bind
 * throws instead of returning a partly filled object.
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

public final class ItemSelectCourseBinding implements ViewBinding {
  /**
   * The root of the view tree, kept private and reached only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final ImageView progressBot;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTeachers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ItemSelectCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgProgress, @NonNull ImageView progressBot,
      @NonNull RelativeLayout rlPro, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvHours, @NonNull TextView tvProgress, @NonNull TextView tvTeachers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgProgress = imgProgress;
    this.progressBot = progressBot;
    this.rlPro = rlPro;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHours = tvHours;
    this.tvProgress = tvProgress;
    this.tvTeachers = tvTeachers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not resolved
    // against any container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent's type,
    // while false keeps the root detached; attaching is done in the next step instead, so a null
    // parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_select_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCourseBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the remaining
    // lookups and the constructor and falls through to the throw. For example, if the first four
    // views are found but tv1 is not, id is R.id.tv1 at the break, the five later lookups never
    // run, and the message names tv1.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_progress;
      ImageView imgProgress = (ImageView) rootView.findViewById(id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.progress_bot;
      ImageView progressBot = (ImageView) rootView.findViewById(id);
      if (progressBot == null) {
        break missingId;
      }

      id = R.id.rl_pro;
      RelativeLayout rlPro = (RelativeLayout) rootView.findViewById(id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = (TextView) rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_teachers;
      TextView tvTeachers = (TextView) rootView.findViewById(id);
      if (tvTeachers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast here, so bind throws ClassCastException when handed a view that is
      // not a RelativeLayout.
      return new ItemSelectCourseBinding((RelativeLayout) rootView, img, imgProgress, progressBot,
          rlPro, tv1, tv2, tvHours, tvProgress, tvTeachers, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:id/name" form, for example
    // "com.talrodor.liangongbao:id/img_progress", so the message identifies the view without a numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
