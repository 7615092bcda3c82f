/*
 * Gives typed access to the no_date_view layout, whose root is a RelativeLayout holding one
 * TextView and two ImageViews. inflate builds the tree and passes its top view to bind. bind finds
 * the three ids in field order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class NoDateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nodataDesc;

  @NonNull
  public final ImageView nodataGoDownloaded;

  @NonNull
  public final ImageView nodataImg;

  private NoDateViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView nodataDesc,
      @NonNull ImageView nodataGoDownloaded, @NonNull ImageView nodataImg) {
    this.rootView = rootView;
    this.nodataDesc = nodataDesc;
    this.nodataGoDownloaded = nodataGoDownloaded;
    this.nodataImg = nodataImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own RelativeLayout.
    // Attaching happens next only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.no_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Runs the lookups as nodata_desc, nodata_go_downloaded, nodata_img. If only nodata_img is
    // absent, the first two succeed and the error names nodata_img.
    missingId: {
      id = R.id.nodata_desc;
      TextView nodataDesc = rootView.findViewById(id);
      if (nodataDesc == null) {
        break missingId;
      }

      id = R.id.nodata_go_downloaded;
      ImageView nodataGoDownloaded = rootView.findViewById(id);
      if (nodataGoDownloaded == null) {
        break missingId;
      }

      id = R.id.nodata_img;
      ImageView nodataImg = rootView.findViewById(id);
      if (nodataImg == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three lookups succeeded.
      return new NoDateViewBinding((RelativeLayout) rootView, nodataDesc, nodataGoDownloaded,
          nodataImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
