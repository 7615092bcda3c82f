/*
 * Binds the item_select_province layout, whose ConstraintLayout root also serves as the conSelect
 * view and holds one text view, tv_shenfen. inflate builds the tree and passes it to bind, which
 * looks up the text view and throws if it is missing.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemSelectProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from a cast of the root and not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout conSelect;

  @NonNull
  public final TextView tvShenfen;

  private ItemSelectProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conSelect, @NonNull TextView tvShenfen) {
    this.rootView = rootView;
    this.conSelect = conSelect;
    this.tvShenfen = tvShenfen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works only with attachToParent false, because the next step calls addView on
    // parent.
    View root = inflater.inflate(R.layout.item_select_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProvinceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any id check.
      ConstraintLayout conSelect = (ConstraintLayout) rootView;

      id = R.id.tv_shenfen;
      TextView tvShenfen = (TextView) rootView.findViewById(id);
      if (tvShenfen == null) {
        break missingId;
      }

      return new ItemSelectProvinceBinding((ConstraintLayout) rootView, conSelect, tvShenfen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
