/*
 * Binds the views of the my_course_activity layout into typed fields, so callers get each view
 * without looking it up again. Both inflate overloads create the view tree and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor. The included toolbar is wrapped in its own BaseActionbarBinding rather than
 * kept as a plain View. If a child is missing, bind throws a NullPointerException naming that ID,
 * so a built instance holds no null fields.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once there.
 */
public final class MyCourseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a nested binding, so the toolbar's own child views are reached through this field
   * rather than by searching the root again.
   */
  @NonNull
  public final BaseActionbarBinding baseToolbar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDaoxue;

  @NonNull
  public final TextView tvJingjiang;

  @NonNull
  public final TextView tvJingxi;

  @NonNull
  public final TextView tvKaoqianyuce;

  @NonNull
  public final TextView tvQianghua;

  @NonNull
  public final TextView tvQita;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTupo;

  private MyCourseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseActionbarBinding baseToolbar, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDaoxue, @NonNull TextView tvJingjiang, @NonNull TextView tvJingxi,
      @NonNull TextView tvKaoqianyuce, @NonNull TextView tvQianghua, @NonNull TextView tvQita,
      @NonNull TextView tvTip, @NonNull TextView tvTupo) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.recyclerView = recyclerView;
    this.tvDaoxue = tvDaoxue;
    this.tvJingjiang = tvJingjiang;
    this.tvJingxi = tvJingxi;
    this.tvKaoqianyuce = tvKaoqianyuce;
    this.tvQianghua = tvQianghua;
    this.tvQita = tvQita;
    this.tvTip = tvTip;
    this.tvTupo = tvTupo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into layout
    // params and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. This way the parent,
    // if any, still supplies the root's layout params, and bind receives the inflated root rather
    // than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.my_course_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before the null test, so a break leaves id holding exactly
    // the missing view's ID. Only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found and before the remaining lookups, so
      // anything this call throws comes ahead of the checks on ll1 and the later views.
      BaseActionbarBinding binding_baseToolbar = BaseActionbarBinding.bind(baseToolbar);

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_daoxue;
      TextView tvDaoxue = rootView.findViewById(id);
      if (tvDaoxue == null) {
        break missingId;
      }

      id = R.id.tv_jingjiang;
      TextView tvJingjiang = rootView.findViewById(id);
      if (tvJingjiang == null) {
        break missingId;
      }

      id = R.id.tv_jingxi;
      TextView tvJingxi = rootView.findViewById(id);
      if (tvJingxi == null) {
        break missingId;
      }

      id = R.id.tv_kaoqianyuce;
      TextView tvKaoqianyuce = rootView.findViewById(id);
      if (tvKaoqianyuce == null) {
        break missingId;
      }

      id = R.id.tv_qianghua;
      TextView tvQianghua = rootView.findViewById(id);
      if (tvQianghua == null) {
        break missingId;
      }

      id = R.id.tv_qita;
      TextView tvQita = rootView.findViewById(id);
      if (tvQita == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tupo;
      TextView tvTupo = rootView.findViewById(id);
      if (tvTupo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. A different root type
      // would throw ClassCastException here instead of the missing-view exception.
      return new MyCourseActivityBinding((RelativeLayout) rootView, binding_baseToolbar, ll1, ll2,
          ll3, recyclerView, tvDaoxue, tvJingjiang, tvJingxi, tvKaoqianyuce, tvQianghua, tvQita,
          tvTip, tvTupo);
    }
    // getResourceName gives the package-qualified name, of the form package:id/tv_tip, for the ID
    // the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
