/*
 * Binds the lanlanlan layout, exposing its LinearLayout root and four TextViews looked up by the
 * IDs left, right, tv_content_two and tv_name. inflate builds the tree, optionally adds it to a
 * parent, then calls bind, which either returns a binding with every view present or throws naming
 * the first missing one.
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

public final class LanlanlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvName;

  private LanlanlanBinding(@NonNull LinearLayout rootView, @NonNull TextView left,
      @NonNull TextView right, @NonNull TextView tvContentTwo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.tvContentTwo = tvContentTwo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlanlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlanlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root, with parent only
    // supplying layout params.
    View root = inflater.inflate(R.layout.lanlanlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlanlanBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever view failed.
    int id;
    missingId: {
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

      id = R.id.tv_content_two;
      TextView tvContentTwo = rootView.findViewById(id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new LanlanlanBinding((LinearLayout) rootView, left, right, tvContentTwo, tvName);
    }
    // Converts the integer ID to its resource name, giving a message ending in id/right when the
    // right view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
