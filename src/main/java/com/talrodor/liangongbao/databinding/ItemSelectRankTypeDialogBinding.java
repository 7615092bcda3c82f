/*
 * Binds the item_select_rank_type_dialog layout, a LinearLayout root with a single text view,
 * tv_org, which bind looks up and stores, or else reports as missing by its resource name.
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

public final class ItemSelectRankTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrg;

  private ItemSelectRankTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrg) {
    this.rootView = rootView;
    this.tvOrg = tvOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRankTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRankTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens separately below and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_rank_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRankTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id at the throw can only be R.id.tv_org.
      id = R.id.tv_org;
      TextView tvOrg = (TextView) rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      // Casting the root means a view that is not a LinearLayout is rejected with
      // ClassCastException.
      return new ItemSelectRankTypeDialogBinding((LinearLayout) rootView, tvOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
