/*
 * Binds the purchased_cources_fragment layout, a LinearLayout root whose six required children are
 * resolved by id into final fields, among them a RecyclerView, a footer layout and a no-data image
 * and text. Callers either inflate through one of the two overloads, which both end in bind, or
 * call bind directly on a view already inflated from this layout. The constructor is private, so
 * bind alone creates instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class PurchasedCourcesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerview;

  @NonNull
  public final TextView nodataDesc;

  @NonNull
  public final ImageView nodataImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvYear;

  private PurchasedCourcesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerview, @NonNull TextView nodataDesc, @NonNull ImageView nodataImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.footerview = footerview;
    this.nodataDesc = nodataDesc;
    this.nodataImg = nodataImg;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedCourcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedCourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attachment to the addView below, so the view is added to the
    // parent at most once.
    View root = inflater.inflate(R.layout.purchased_cources_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedCourcesFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Lookups run in field order and stop at the first miss. If footerview and nodata_desc are
    // found but nodata_img is absent, the block exits with id equal to R.id.nodata_img, and the
    // remaining three ids are never checked.
    missingId: {
      id = R.id.footerview;
      LinearLayout footerview = rootView.findViewById(id);
      if (footerview == null) {
        break missingId;
      }

      id = R.id.nodata_desc;
      TextView nodataDesc = rootView.findViewById(id);
      if (nodataDesc == null) {
        break missingId;
      }

      id = R.id.nodata_img;
      ImageView nodataImg = rootView.findViewById(id);
      if (nodataImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the cast requires the layout root to
      // be a LinearLayout.
      return new PurchasedCourcesFragmentBinding((LinearLayout) rootView, footerview, nodataDesc,
          nodataImg, recyclerView, tv, tvYear);
    }
    // The id left by the break is turned into its package:id/name resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
