/*
 * Provides typed references to the views of the dialog_shanxi_chapter layout: three ImageViews, a
 * LinearLayout and four TextViews under a RelativeLayout root. inflate builds the tree and
 * delegates to bind, which resolves each child by ID in a fixed order. If every lookup succeeds,
 * bind builds the binding. If any fails, bind throws with the name of the first missing ID, and
 * none of the later IDs are checked.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogShanxiChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TextView oval1;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvTotalFenshu;

  @NonNull
  public final TextView tvTotalNum;

  private DialogShanxiChapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancle,
      @NonNull ImageView imageview, @NonNull LinearLayout llContent, @NonNull ImageView ok,
      @NonNull TextView oval1, @NonNull TextView tvFenshu, @NonNull TextView tvTotalFenshu,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.imageview = imageview;
    this.llContent = llContent;
    this.ok = ok;
    this.oval1 = oval1;
    this.tvFenshu = tvFenshu;
    this.tvTotalFenshu = tvTotalFenshu;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShanxiChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent when returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShanxiChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated value is this layout's RelativeLayout root, which
    // bind then casts. With true, inflate would return the parent.
    View root = inflater.inflate(R.layout.dialog_shanxi_chapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShanxiChapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The breaks share one exit, and id records which lookup failed. For example, a layout lacking
    // oval_1 but holding cancle, imageview, ll_content and ok fails at oval_1.
    missingId: {
      id = R.id.cancle;
      ImageView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_total_fenshu;
      TextView tvTotalFenshu = rootView.findViewById(id);
      if (tvTotalFenshu == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the root to be a
      // RelativeLayout.
      return new DialogShanxiChapterBinding((RelativeLayout) rootView, cancle, imageview, llContent,
          ok, oval1, tvFenshu, tvTotalFenshu, tvTotalNum);
    }
    // Maps the int ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
