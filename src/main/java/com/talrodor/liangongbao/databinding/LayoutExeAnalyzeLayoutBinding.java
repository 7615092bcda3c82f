/*
 * Binds the views of the layout_exe_analyze_layout resource to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload parses the layout and hands the
 * root to bind. bind looks up ten child views by id in a fixed order, casts the root to
 * RelativeLayout and builds the instance through the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id, so a built binding never holds a
 * null field.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class LayoutExeAnalyzeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every other field is a view found inside it.
   */
  private final RelativeLayout rootView;

  public final LinearLayout analyze;

  public final ImageView iv7;

  public final LinearLayout ll;

  public final TextView reportError;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final TextView tv6;

  public final TextView tvAnalyze;

  private LayoutExeAnalyzeLayoutBinding(RelativeLayout rootView, LinearLayout analyze,
      ImageView iv7, LinearLayout ll, TextView reportError, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tvAnalyze) {
    this.rootView = rootView;
    this.analyze = analyze;
    this.iv7 = iv7;
    this.ll = ll;
    this.reportError = reportError;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAnalyze = tvAnalyze;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout parameters; the
   * caller must add getRoot to a container itself.
   */
  public static LayoutExeAnalyzeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutExeAnalyzeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false here, so it returns this layout's own root rather than
    // parent. A non-null parent still supplies layout parameters, and attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.layout_exe_analyze_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutExeAnalyzeLayoutBinding bind(View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.analyze;
      LinearLayout analyze = rootView.findViewById(id);
      if (analyze == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.report_error;
      TextView reportError = rootView.findViewById(id);
      if (reportError == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_analyze;
      TextView tvAnalyze = rootView.findViewById(id);
      if (tvAnalyze == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all ten ids were found.
      return new LayoutExeAnalyzeLayoutBinding((RelativeLayout) rootView, analyze, iv7, ll,
          reportError, tv2, tv3, tv4, tv5, tv6, tvAnalyze);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
