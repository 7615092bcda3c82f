/*
 * Binds the base_toolbar_white_back_heisea layout, a Toolbar root with a share container, a back
 * image, two right-hand texts, a right-hand image and a title. Callers get an instance from
 * inflate, which inflates and then binds, or from bind on an existing root. Either way the six
 * children are resolved once, in a fixed order, and held in final fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class BaseToolbarWhiteBackHeiseaBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout rlRightShare;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarRight2;

  @NonNull
  public final ImageView toolbarRightSign;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, passing views it has already checked for null, so the final fields never
   * hold null.
   */
  private BaseToolbarWhiteBackHeiseaBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout rlRightShare, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarRight, @NonNull TextView toolbarRight2,
      @NonNull ImageView toolbarRightSign, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rlRightShare = rlRightShare;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarRight2 = toolbarRight2;
    this.toolbarRightSign = toolbarRightSign;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarWhiteBackHeiseaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarWhiteBackHeiseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below rather than by the inflater, so passing true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.base_toolbar_white_back_heisea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarWhiteBackHeiseaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written and the first absent id ends the block, so when both
    // toolbar_right and toolbar_title are missing, only toolbar_right is reported.
    missingId: {
      id = R.id.rl_right_share;
      // findViewById returns the type the variable asks for, so a view with this id that is not a
      // LinearLayout fails with ClassCastException here instead of being reported as missing.
      LinearLayout rlRightShare = rootView.findViewById(id);
      if (rlRightShare == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right_2;
      TextView toolbarRight2 = rootView.findViewById(id);
      if (toolbarRight2 == null) {
        break missingId;
      }

      id = R.id.toolbar_right_sign;
      ImageView toolbarRightSign = rootView.findViewById(id);
      if (toolbarRightSign == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new BaseToolbarWhiteBackHeiseaBinding((Toolbar) rootView, rlRightShare, toolbarBack,
          toolbarRight, toolbarRight2, toolbarRightSign, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
