/*
 * Gives typed access to the views of the activity_real_name_take_photo layout: a take button, a
 * camera surface inside a RelativeLayout, two tip texts and a nested title bar binding. inflate
 * builds the layout and passes its root to bind. bind looks up each view by id and either returns
 * a binding with every field set or throws, naming the first view it could not find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.realname.camera.MySurfaceView;

public final class ActivityRealNameTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final RelativeLayout rlSurfaceView;

  /**
   * The view under this id must be a MySurfaceView or a subclass; any other type throws
   * ClassCastException during bind.
   */
  @NonNull
  public final MySurfaceView surfaceView;

  @NonNull
  public final BaseToolbarWhiteBackHeiseaBinding titlebar;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipTwo;

  private ActivityRealNameTakePhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnTake,
      @NonNull RelativeLayout rlSurfaceView, @NonNull MySurfaceView surfaceView,
      @NonNull BaseToolbarWhiteBackHeiseaBinding titlebar, @NonNull TextView tvTipOne,
      @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.rlSurfaceView = rlSurfaceView;
    this.surfaceView = surfaceView;
    this.titlebar = titlebar;
    this.tvTipOne = tvTipOne;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not the parent, is what bind receives; the parent is
    // still used to build layout params, and it must be non-null when attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_real_name_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameTakePhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order btn_take, rl_surfaceView, surfaceView, titlebar, tv_tip_one,
    // tv_tip_two. If surfaceView is missing, id still holds R.id.surfaceView, the error names it,
    // and the title bar and tips are never checked.
    missingId: {
      id = R.id.btn_take;
      Button btnTake = rootView.findViewById(id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.rl_surfaceView;
      RelativeLayout rlSurfaceView = rootView.findViewById(id);
      if (rlSurfaceView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      MySurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Taken as a plain View and wrapped by the title bar's own binding on the next step.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      BaseToolbarWhiteBackHeiseaBinding binding_titlebar = BaseToolbarWhiteBackHeiseaBinding.bind(titlebar);

      id = R.id.tv_tip_one;
      TextView tvTipOne = rootView.findViewById(id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_two;
      TextView tvTipTwo = rootView.findViewById(id);
      if (tvTipTwo == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityRealNameTakePhotoBinding((LinearLayout) rootView, btnTake, rlSurfaceView,
          surfaceView, binding_titlebar, tvTipOne, tvTipTwo);
    }
    // Converts the stored id into its resource name so the exception message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
