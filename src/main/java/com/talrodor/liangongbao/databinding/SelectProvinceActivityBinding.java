/*
 * Binds the select_province_activity layout, a ScrollView root, to three TextView fields. inflate
 * creates the tree and calls bind. bind resolves tv_elsearea, tv_guangdong and tv_sure in that
 * order and throws for the first one it cannot find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class SelectProvinceActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvElsearea;

  @NonNull
  public final TextView tvGuangdong;

  @NonNull
  public final TextView tvSure;

  private SelectProvinceActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvElsearea, @NonNull TextView tvGuangdong, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvElsearea = tvElsearea;
    this.tvGuangdong = tvGuangdong;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProvinceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProvinceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so parent only shapes layout parameters; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.select_province_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProvinceActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before each search, so if tv_guangdong is missing the break leaves id at
    // tv_guangdong and tv_sure is never looked up.
    missingId: {
      id = R.id.tv_elsearea;
      TextView tvElsearea = rootView.findViewById(R.id.tv_elsearea);
      if (tvElsearea == null) {
        break missingId;
      }

      id = R.id.tv_guangdong;
      TextView tvGuangdong = rootView.findViewById(R.id.tv_guangdong);
      if (tvGuangdong == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // The cast to ScrollView requires the layout's root to be that type; otherwise
      // ClassCastException is thrown here.
      return new SelectProvinceActivityBinding((ScrollView) rootView, tvElsearea, tvGuangdong,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
