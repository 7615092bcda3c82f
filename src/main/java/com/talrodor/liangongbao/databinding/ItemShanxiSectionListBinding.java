/*
 * Binds the item_shanxi_section_list layout, a LinearLayout root with a status image, a nested
 * LinearLayout, a ProgressBar and four text views. bind shares ids such as iv_status, ll_dati,
 * progressBar, tv_status and tv_tip with the chapter list binding. It uses tv_section_title in
 * place of a chapter title and has no expand icon or linearLayout child. A missing view ends the
 * lookup and raises an exception naming it.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemShanxiSectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDati;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only way to obtain an instance is through bind after all seven lookups have
   * succeeded.
   */
  private ItemShanxiSectionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llDati, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCorrectRate, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llDati = llDati;
    this.progressBar = progressBar;
    this.tvCorrectRate = tvCorrectRate;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShanxiSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShanxiSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is a separate step from inflation, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_shanxi_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShanxiSectionListBinding bind(@NonNull View rootView) {
    int id;
    // If ivStatus, llDati and progressBar are found but tv_correct_rate is not, id is
    // R.id.tv_correct_rate at the break, and the three remaining lookups are skipped.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_dati;
      LinearLayout llDati = (LinearLayout) rootView.findViewById(id);
      if (llDati == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view with this id that is not a ProgressBar fails the cast with ClassCastException, not
      // with the missing-view message.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate;
      TextView tvCorrectRate = (TextView) rootView.findViewById(id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = (TextView) rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and runs only once every child has been found.
      return new ItemShanxiSectionListBinding((LinearLayout) rootView, ivStatus, llDati, progressBar,
          tvCorrectRate, tvSectionTitle, tvStatus, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
