/*
 * Gives typed access to the eight children of the dialog_give_mark layout, rooted at a
 * RelativeLayout: four ImageViews and four TextViews. Either inflate overload builds the tree and
 * hands the root to bind. bind looks up each child by id in the same order as the fields and calls
 * the private constructor only when all eight are found. If any is absent, the search stops at the
 * first one and throws a NullPointerException naming it. The object holds only these references,
 * and getRoot returns the root given to bind.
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

public final class DialogGiveMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances come only from bind, and each of the eight views was checked for null
   * before this call.
   */
  private DialogGiveMarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView9,
      @NonNull TextView mark, @NonNull TextView refuse, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.mark = mark;
    this.refuse = refuse;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so inflate returns the layout root that bind
    // searches and casts; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_give_mark, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveMarkBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The throw after this block is reachable only through a break, so a full lookup never throws.
    missingId: {
      // The ids are checked in the order imageView10, imageView5, imageView6, imageView9, then the
      // TextViews; this order decides which missing id gets reported.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      // For example, if textView4 and textView5 are both absent, the break happens here with id
      // set to R.id.textView4, so only textView4 is named.
      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all eight
      // lookups have succeeded.
      return new DialogGiveMarkBinding((RelativeLayout) rootView, imageView10, imageView5, imageView6,
          imageView9, mark, refuse, textView4, textView5);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
