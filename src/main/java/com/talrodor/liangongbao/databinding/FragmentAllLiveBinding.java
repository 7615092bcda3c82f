/*
 * Binds the fragment_all_live layout, a LinearLayout root holding a FrameLayout, an ImageView, a
 * RecyclerView, a SwipeRefreshLayout and a TextView. Callers either inflate, which creates the
 * view tree and hands it to bind, or call bind on a tree they already have. bind resolves the five
 * ids in a fixed order and stops at the first that is missing, throwing an exception whose message
 * carries that id's resource name. Otherwise every field is set once through the private
 * constructor.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentAllLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNodata;

  @NonNull
  public final ImageView imageNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNodata;

  private FragmentAllLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNodata, @NonNull ImageView imageNodata,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.flNodata = flNodata;
    this.imageNodata = imageNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the parent rather than the new view when it attaches, so attach stays false
    // and the new root is added with addView instead. A null parent with attachToParent true fails
    // at that call.
    View root = inflater.inflate(R.layout.fragment_all_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_nodata;
      FrameLayout flNodata = rootView.findViewById(id);
      if (flNodata == null) {
        break missingId;
      }

      id = R.id.image_nodata;
      ImageView imageNodata = rootView.findViewById(id);
      if (imageNodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      return new FragmentAllLiveBinding((LinearLayout) rootView, flNodata, imageNodata,
          recyclerView, swipeRefreshLayout, tvNodata);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. If
    // fl_nodata is missing, the other four are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
