/*
 * Binds the activity_testinfo_zhuan layout to typed fields, including a RecyclerView and a nested
 * toolbar binding. inflate always inflates detached, optionally adds the root to the parent, and
 * then delegates to bind. bind checks six IDs in order and stops at the first missing one,
 * throwing a NullPointerException that carries its resource name. The toolbar is found as a plain
 * View and then handed to BaseToolbarBinding.bind, so the nested binding is built only after its
 * root is confirmed present.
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

public final class ActivityTestinfoZhuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityTestinfoDetail;

  @NonNull
  public final TextView activityTestinfoDetail2;

  @NonNull
  public final TextView activityTestinfoTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  /**
   * A binding object rather than a view, so callers reach the toolbar's children through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  private ActivityTestinfoZhuanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTestinfoDetail, @NonNull TextView activityTestinfoDetail2,
      @NonNull TextView activityTestinfoTitle, @NonNull LinearLayout ll, @NonNull RecyclerView rv,
      @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityTestinfoDetail = activityTestinfoDetail;
    this.activityTestinfoDetail2 = activityTestinfoDetail2;
    this.activityTestinfoTitle = activityTestinfoTitle;
    this.ll = ll;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestinfoZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestinfoZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_testinfo_zhuan, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestinfoZhuanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Every break leaves id set to the lookup that failed; the code after the block relies on this
    // to report the right name.
    missingId: {
      id = R.id.activity_testinfo_detail;
      TextView activityTestinfoDetail = rootView.findViewById(id);
      if (activityTestinfoDetail == null) {
        break missingId;
      }

      id = R.id.activity_testinfo_detail_2;
      TextView activityTestinfoDetail2 = rootView.findViewById(id);
      if (activityTestinfoDetail2 == null) {
        break missingId;
      }

      id = R.id.activity_testinfo_title;
      TextView activityTestinfoTitle = rootView.findViewById(id);
      if (activityTestinfoTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only its presence is checked here; the nested binding works on its
      // children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityTestinfoZhuanBinding((RelativeLayout) rootView, activityTestinfoDetail,
          activityTestinfoDetail2, activityTestinfoTitle, ll, rv, binding_toolbar);
    }
    // Reached only through a break, so id is always one of the six looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
