/*
 * Binds the notice_learn_item layout: a LinearLayout root with four TextViews and two ImageViews.
 * inflate builds the tree, adds it to parent if asked, and passes its top view to bind. bind looks
 * up the six ids in field order (date, iv, iv_download, publisher, title, viewer) and stops at the
 * first one missing. Any instance it returns holds non-null references for all six.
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
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class NoticeLearnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewer;

  private NoticeLearnItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView iv, @NonNull ImageView ivDownload, @NonNull TextView publisher,
      @NonNull TextView title, @NonNull TextView viewer) {
    this.rootView = rootView;
    this.date = date;
    this.iv = iv;
    this.ivDownload = ivDownload;
    this.publisher = publisher;
    this.title = title;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeLearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own LinearLayout. parent only supplies
    // layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notice_learn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeLearnItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Reports only one missing id per call. If both publisher and viewer are absent, the error
    // names publisher because it is checked first; viewer shows up only once publisher exists.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewer;
      TextView viewer = rootView.findViewById(id);
      if (viewer == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException
      // here even though all six lookups succeeded.
      return new NoticeLearnItemBinding((LinearLayout) rootView, date, iv, ivDownload, publisher,
          title, viewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
