/*
 * Connects the dialog_select_font_size layout to typed fields for its cancel view, three
 * LinearLayouts and four text views. Either inflate overload builds the tree and passes its
 * LinearLayout root to bind. bind searches for all eight children by ID in a fixed order, stopping
 * at the first that is absent. A full set is handed to the private constructor, and the fields
 * stay fixed from then on.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogSelectFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view class at R.id.cancle_view satisfies bind.
   */
  @NonNull
  public final View cancleView;

  @NonNull
  public final LinearLayout llHuyan;

  @NonNull
  public final LinearLayout llRijian;

  @NonNull
  public final LinearLayout reChange;

  @NonNull
  public final TextView textsizeLarge;

  @NonNull
  public final TextView textsizeLargest;

  @NonNull
  public final TextView textsizeMild;

  @NonNull
  public final TextView textsizeStandard;

  private DialogSelectFontSizeBinding(@NonNull LinearLayout rootView, @NonNull View cancleView,
      @NonNull LinearLayout llHuyan, @NonNull LinearLayout llRijian, @NonNull LinearLayout reChange,
      @NonNull TextView textsizeLarge, @NonNull TextView textsizeLargest,
      @NonNull TextView textsizeMild, @NonNull TextView textsizeStandard) {
    this.rootView = rootView;
    this.cancleView = cancleView;
    this.llHuyan = llHuyan;
    this.llRijian = llRijian;
    this.reChange = reChange;
    this.textsizeLarge = textsizeLarge;
    this.textsizeLargest = textsizeLargest;
    this.textsizeMild = textsizeMild;
    this.textsizeStandard = textsizeStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because true would make inflate return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_select_font_size, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFontSizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The int id is updated before each lookup so the throw below knows which one failed. For
    // example, with textsize_large present but textsize_largest absent, the break fires with id
    // equal to R.id.textsize_largest.
    missingId: {
      id = R.id.cancle_view;
      View cancleView = rootView.findViewById(id);
      if (cancleView == null) {
        break missingId;
      }

      id = R.id.ll_huyan;
      LinearLayout llHuyan = rootView.findViewById(id);
      if (llHuyan == null) {
        break missingId;
      }

      id = R.id.ll_rijian;
      LinearLayout llRijian = rootView.findViewById(id);
      if (llRijian == null) {
        break missingId;
      }

      id = R.id.re_change;
      LinearLayout reChange = rootView.findViewById(id);
      if (reChange == null) {
        break missingId;
      }

      id = R.id.textsize_large;
      TextView textsizeLarge = rootView.findViewById(id);
      if (textsizeLarge == null) {
        break missingId;
      }

      id = R.id.textsize_largest;
      TextView textsizeLargest = rootView.findViewById(id);
      if (textsizeLargest == null) {
        break missingId;
      }

      id = R.id.textsize_mild;
      TextView textsizeMild = rootView.findViewById(id);
      if (textsizeMild == null) {
        break missingId;
      }

      id = R.id.textsize_standard;
      TextView textsizeStandard = rootView.findViewById(id);
      if (textsizeStandard == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The LinearLayout cast throws ClassCastException
      // for a root of another type.
      return new DialogSelectFontSizeBinding((LinearLayout) rootView, cancleView, llHuyan, llRijian,
          reChange, textsizeLarge, textsizeLargest, textsizeMild, textsizeStandard);
    }
    // Converts id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
