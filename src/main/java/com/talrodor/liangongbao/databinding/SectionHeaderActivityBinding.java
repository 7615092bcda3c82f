/*
 * Binds the section_header_activity layout under a LinearLayout root. The binding exposes four
 * ImageViews, two TextViews, three plain Views, and the root again as hotActContainer. inflate
 * creates the tree and bind fills every field. bind checks the children in a fixed sequence and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class SectionHeaderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acOne;

  @NonNull
  public final ImageView acThree;

  @NonNull
  public final ImageView acTwo;

  /**
   * Refers to the root itself, not to a child. It is therefore the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout hotActContainer;

  @NonNull
  public final ImageView ivOneTip;

  @NonNull
  public final TextView tvAcMore;

  @NonNull
  public final TextView tvAcName;

  @NonNull
  public final View viewHot1;

  @NonNull
  public final View viewHot2;

  @NonNull
  public final View viewHot3;

  private SectionHeaderActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView acOne,
      @NonNull ImageView acThree, @NonNull ImageView acTwo,
      @NonNull LinearLayout hotActContainer, @NonNull ImageView ivOneTip,
      @NonNull TextView tvAcMore, @NonNull TextView tvAcName, @NonNull View viewHot1,
      @NonNull View viewHot2, @NonNull View viewHot3) {
    this.rootView = rootView;
    this.acOne = acOne;
    this.acThree = acThree;
    this.acTwo = acTwo;
    this.hotActContainer = hotActContainer;
    this.ivOneTip = ivOneTip;
    this.tvAcMore = tvAcMore;
    this.tvAcName = tvAcName;
    this.viewHot1 = viewHot1;
    this.viewHot2 = viewHot2;
    this.viewHot3 = viewHot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params, but attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.section_header_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ac_one, ac_three, ac_two, so if both ac_two and ac_three are missing, the error
    // names ac_three. Each assignment to id comes first so that the break leaves the failing ID in
    // id.
    missingId: {
      id = R.id.ac_one;
      ImageView acOne = rootView.findViewById(id);
      if (acOne == null) {
        break missingId;
      }

      id = R.id.ac_three;
      ImageView acThree = rootView.findViewById(id);
      if (acThree == null) {
        break missingId;
      }

      id = R.id.ac_two;
      ImageView acTwo = rootView.findViewById(id);
      if (acTwo == null) {
        break missingId;
      }

      // Takes the root as the container without a lookup, so id still holds R.id.ac_two here. A
      // non-LinearLayout root throws ClassCastException at this cast.
      LinearLayout hotActContainer = (LinearLayout) rootView;

      id = R.id.iv_one_tip;
      ImageView ivOneTip = rootView.findViewById(id);
      if (ivOneTip == null) {
        break missingId;
      }

      id = R.id.tv_ac_more;
      TextView tvAcMore = rootView.findViewById(id);
      if (tvAcMore == null) {
        break missingId;
      }

      id = R.id.tv_ac_name;
      TextView tvAcName = rootView.findViewById(id);
      if (tvAcName == null) {
        break missingId;
      }

      // viewHot1 to viewHot3 are typed as plain View, so any view class with these IDs satisfies
      // the lookup.
      id = R.id.view_hot1;
      View viewHot1 = rootView.findViewById(id);
      if (viewHot1 == null) {
        break missingId;
      }

      id = R.id.view_hot2;
      View viewHot2 = rootView.findViewById(id);
      if (viewHot2 == null) {
        break missingId;
      }

      id = R.id.view_hot3;
      View viewHot3 = rootView.findViewById(id);
      if (viewHot3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is passed twice: once as rootView and
      // once as hotActContainer.
      return new SectionHeaderActivityBinding((LinearLayout) rootView, acOne, acThree, acTwo,
          hotActContainer, ivOneTip, tvAcMore, tvAcName, viewHot1, viewHot2, viewHot3);
    }
    // getResourceName turns the stored integer into a readable name such as package:id/view_hot2,
    // which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
