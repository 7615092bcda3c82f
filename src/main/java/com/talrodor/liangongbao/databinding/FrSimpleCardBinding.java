/*
 * Binds the fr_simple_card layout, a RelativeLayout root holding one TextView for the card title.
 * Inflation passes the root to bind, which finds card_title_tv or throws an exception naming it.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FrSimpleCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardTitleTv;

  private FrSimpleCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardTitleTv) {
    this.rootView = rootView;
    this.cardTitleTv = cardTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate returns the parent, not the new view, when it
    // attaches. The new view is needed for bind, and addView below attaches it afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fr_simple_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSimpleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_title_tv;
      TextView cardTitleTv = rootView.findViewById(id);
      if (cardTitleTv == null) {
        break missingId;
      }

      // Only reached when card_title_tv was found. The cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new FrSimpleCardBinding((RelativeLayout) rootView, cardTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
