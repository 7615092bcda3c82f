/*
 * Binds the base_toolbar layout, rooted at an AppCompat Toolbar, to eight typed children. inflate
 * builds the tree and hands it to bind. bind looks each child up by id in a fixed order, exits at
 * the first one missing, and passes the full set to the private constructor. No field holds the
 * root separately; it is reached through getRoot().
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Typed as LinearLayout, so rl_right_share must be a LinearLayout or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlRightShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarRight2;

  @NonNull
  public final ImageView toolbarRightSign;

  @NonNull
  public final TextView toolbarTitle;

  private BaseToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout rlRightShare,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarLeft, @NonNull TextView toolbarRight,
      @NonNull TextView toolbarRight2, @NonNull ImageView toolbarRightSign,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rlRightShare = rlRightShare;
    this.rlTitle = rlTitle;
    this.toolbarBack = toolbarBack;
    this.toolbarLeft = toolbarLeft;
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
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params; the addView
    // below attaches. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: if toolbar_right_2 is missing, the five lookups before it have succeeded, id is
      // left at R.id.toolbar_right_2, and toolbar_right_sign and toolbar_title are skipped.
      id = R.id.rl_right_share;
      LinearLayout rlRightShare = rootView.findViewById(id);
      if (rlRightShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      TextView toolbarLeft = rootView.findViewById(id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      // toolbar_right and toolbar_right_2 are distinct ids, and both must be present for bind to
      // succeed.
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

      // The cast needs a Toolbar root and throws ClassCastException otherwise, but it runs only
      // after all eight lookups succeed.
      return new BaseToolbarBinding((Toolbar) rootView, rlRightShare, rlTitle, toolbarBack,
          toolbarLeft, toolbarRight, toolbarRight2, toolbarRightSign, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
