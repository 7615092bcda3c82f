/*
 * Gives typed access to the dialog_jl_rules layout: a RelativeLayout root with three ImageViews
 * and six TextViews. Both inflate methods end in bind, which looks up each view by id and builds
 * the binding through the private constructor. The public fields are final, so they keep pointing
 * at the views found when the binding was made.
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

/**
 * dialog_jl_rules
 */
public final class DialogJlRulesBinding implements ViewBinding {

  /**
   * Typed as RelativeLayout, which is why getRoot returns RelativeLayout and bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TextView oval1;

  @NonNull
  public final TextView oval2;

  @NonNull
  public final TextView oval3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Reached only from bind after all nine lookups returned non-null. The parameter order must
   * match the call at the end of bind.
   */
  private DialogJlRulesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancle,
      @NonNull ImageView imgHead, @NonNull ImageView ok, @NonNull TextView oval1,
      @NonNull TextView oval2, @NonNull TextView oval3, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.imgHead = imgHead;
    this.ok = ok;
    this.oval1 = oval1;
    this.oval2 = oval2;
    this.oval3 = oval3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJlRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJlRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. It is not attached at this
    // step.
    View root = inflater.inflate(R.layout.dialog_jl_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJlRulesBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order. Underscored ids map to camelCase fields, such as oval_1
    // to oval1 and title_3 to title3. Whichever lookup fails first leaves its id in id for the
    // message.
    missingId: {
      id = R.id.cancle;
      ImageView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.oval_1;
      TextView oval1 = rootView.findViewById(id);
      if (oval1 == null) {
        break missingId;
      }

      id = R.id.oval_2;
      TextView oval2 = rootView.findViewById(id);
      if (oval2 == null) {
        break missingId;
      }

      id = R.id.oval_3;
      TextView oval3 = rootView.findViewById(id);
      if (oval3 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // Everything in this statement happens only after all nine views were found.
      return new DialogJlRulesBinding((RelativeLayout) rootView, cancle, imgHead, ok, oval1, oval2,
          oval3, title1, title2, title3);
    }
    // The message carries the resource name of the first missing id, so a layout lacking title_2
    // reports title_2 even if title_3 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
