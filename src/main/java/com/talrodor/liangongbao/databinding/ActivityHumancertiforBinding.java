/*
 * Binds the activity_humancertifor layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id, wraps the
 * titlebar subtree in its own BaseActionbarBinding, and passes everything to the private
 * constructor. A binding is only produced when every listed view is found; otherwise bind throws
 * before any instance exists, so callers never get a partly filled binding. Fields are final and
 * set once, and getRoot returns the same LinearLayout that was bound.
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

public final class ActivityHumancertiforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById(R.id.container), which searches the root and its descendants, so this
   * is a separate reference from rootView.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding rather than a View: BaseActionbarBinding.bind resolves the child views of the
   * subtree with id titlebar, so a fault inside that subtree is raised from that call.
   */
  @NonNull
  public final BaseActionbarBinding titlebar;

  @NonNull
  public final TextView tvKszs;

  @NonNull
  public final TextView tvKszsDate;

  @NonNull
  public final TextView tvKszsLook;

  @NonNull
  public final TextView tvKszsNo;

  @NonNull
  public final TextView tvZhengming;

  @NonNull
  public final TextView tvZhengmingDate;

  @NonNull
  public final TextView tvZhengmingLook;

  @NonNull
  public final TextView tvZhengshu;

  @NonNull
  public final TextView tvZhengshuDate;

  @NonNull
  public final TextView tvZhengshuLook;

  @NonNull
  public final TextView tvZhengshuNo;

  /**
   * Private, so an instance comes only from bind, directly or through inflate, and every argument
   * has already passed its null check.
   */
  private ActivityHumancertiforBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull BaseActionbarBinding titlebar,
      @NonNull TextView tvKszs, @NonNull TextView tvKszsDate, @NonNull TextView tvKszsLook,
      @NonNull TextView tvKszsNo, @NonNull TextView tvZhengming, @NonNull TextView tvZhengmingDate,
      @NonNull TextView tvZhengmingLook, @NonNull TextView tvZhengshu,
      @NonNull TextView tvZhengshuDate, @NonNull TextView tvZhengshuLook,
      @NonNull TextView tvZhengshuNo) {
    this.rootView = rootView;
    this.container = container;
    this.titlebar = titlebar;
    this.tvKszs = tvKszs;
    this.tvKszsDate = tvKszsDate;
    this.tvKszsLook = tvKszsLook;
    this.tvKszsNo = tvKszsNo;
    this.tvZhengming = tvZhengming;
    this.tvZhengmingDate = tvZhengmingDate;
    this.tvZhengmingLook = tvZhengmingLook;
    this.tvZhengshu = tvZhengshu;
    this.tvZhengshuDate = tvZhengshuDate;
    this.tvZhengshuLook = tvZhengshuLook;
    this.tvZhengshuNo = tvZhengshuNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumancertiforBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumancertiforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing parent with false lets it supply
    // layout params for the root. Attaching separately through addView keeps root as the inflated
    // layout, rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_humancertifor, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumancertiforBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still naming
    // that view; only a full pass reaches the return inside. Lookups run in a fixed order: if
    // tv_kszs_date and tv_zhengshu_no are both absent, the error names tv_kszs_date, the first one
    // checked.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks and may throw with an id from the
      // included layout instead of one from this list.
      BaseActionbarBinding binding_titlebar = BaseActionbarBinding.bind(titlebar);

      id = R.id.tv_kszs;
      TextView tvKszs = rootView.findViewById(id);
      if (tvKszs == null) {
        break missingId;
      }

      id = R.id.tv_kszs_date;
      TextView tvKszsDate = rootView.findViewById(id);
      if (tvKszsDate == null) {
        break missingId;
      }

      id = R.id.tv_kszs_look;
      TextView tvKszsLook = rootView.findViewById(id);
      if (tvKszsLook == null) {
        break missingId;
      }

      id = R.id.tv_kszs_no;
      TextView tvKszsNo = rootView.findViewById(id);
      if (tvKszsNo == null) {
        break missingId;
      }

      id = R.id.tv_zhengming;
      TextView tvZhengming = rootView.findViewById(id);
      if (tvZhengming == null) {
        break missingId;
      }

      id = R.id.tv_zhengming_date;
      TextView tvZhengmingDate = rootView.findViewById(id);
      if (tvZhengmingDate == null) {
        break missingId;
      }

      id = R.id.tv_zhengming_look;
      TextView tvZhengmingLook = rootView.findViewById(id);
      if (tvZhengmingLook == null) {
        break missingId;
      }

      id = R.id.tv_zhengshu;
      TextView tvZhengshu = rootView.findViewById(id);
      if (tvZhengshu == null) {
        break missingId;
      }

      id = R.id.tv_zhengshu_date;
      TextView tvZhengshuDate = rootView.findViewById(id);
      if (tvZhengshuDate == null) {
        break missingId;
      }

      id = R.id.tv_zhengshu_look;
      TextView tvZhengshuLook = rootView.findViewById(id);
      if (tvZhengshuLook == null) {
        break missingId;
      }

      id = R.id.tv_zhengshu_no;
      TextView tvZhengshuNo = rootView.findViewById(id);
      if (tvZhengshuNo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here, after all the lookups.
      return new ActivityHumancertiforBinding((LinearLayout) rootView, container, binding_titlebar,
          tvKszs, tvKszsDate, tvKszsLook, tvKszsNo, tvZhengming, tvZhengmingDate, tvZhengmingLook,
          tvZhengshu, tvZhengshuDate, tvZhengshuLook, tvZhengshuNo);
    }
    // id still holds the resource id of the first view not found. getResourceName turns it into a
    // package:type/name string so the message names the view. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
