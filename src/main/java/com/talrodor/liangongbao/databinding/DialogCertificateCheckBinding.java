/*
 * Binds the dialog_certificate_check layout, a LinearLayout holding an ImageView and two
 * TextViews, to typed fields. inflate creates the views and forwards the root to bind. bind checks
 * the three children by id in order and constructs the binding only if all are present. A missing
 * child stops the process with a NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogCertificateCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView certificateIv;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * Only bind constructs instances, so every field refers to a view that was found under the root.
   */
  private DialogCertificateCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView certificateIv, @NonNull TextView left, @NonNull TextView right) {
    this.rootView = rootView;
    this.certificateIv = certificateIv;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated here has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off so inflate returns the layout root that bind needs; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.dialog_certificate_check, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateCheckBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Returns from inside on success; a break skips the return and reaches the throw with id still
    // set.
    missingId: {
      id = R.id.certificate_iv;
      ImageView certificateIv = rootView.findViewById(id);
      if (certificateIv == null) {
        break missingId;
      }

      // The ids left and right also appear in other bindings in this package; bind searches only
      // under the given root, so it finds this layout's own views.
      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogCertificateCheckBinding((LinearLayout) rootView, certificateIv, left, right);
    }
    // For example, if certificate_iv exists but left does not, id is R.id.left and the message
    // ends in id/left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
