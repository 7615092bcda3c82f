/*
 * Binds the digital_signature_activity layout, holding a SignatureView and three
 * SignatureTextViews under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind finds signatureview, tv_clear, tv_submit and tv_tip in that order and returns a binding
 * only when all four exist. The layout must declare these exact custom types for the typed lookups
 * to assign.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.signature.SignatureTextView;
import com.talrodor.liangongbao.common.signature.SignatureView;

public final class DigitalSignatureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignatureView signatureview;

  @NonNull
  public final SignatureTextView tvClear;

  @NonNull
  public final SignatureTextView tvSubmit;

  @NonNull
  public final SignatureTextView tvTip;

  /**
   * Private, because bind is the only caller and has already checked each view is non-null.
   */
  private DigitalSignatureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SignatureView signatureview, @NonNull SignatureTextView tvClear,
      @NonNull SignatureTextView tvSubmit, @NonNull SignatureTextView tvTip) {
    this.rootView = rootView;
    this.signatureview = signatureview;
    this.tvClear = tvClear;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalSignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalSignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; with false the result is the layout root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.digital_signature_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalSignatureActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.signatureview;
      // If the layout declares a different view class at this id, the generic findViewById cast
      // throws ClassCastException here instead of reaching the missing-id path.
      SignatureView signatureview = rootView.findViewById(R.id.signatureview);
      if (signatureview == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      SignatureTextView tvClear = rootView.findViewById(R.id.tv_clear);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      SignatureTextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      SignatureTextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      return new DigitalSignatureActivityBinding((LinearLayout) rootView, signatureview, tvClear,
          tvSubmit, tvTip);
    }
    // Only reached after a break; for example, with tv_submit absent, id holds R.id.tv_submit and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
