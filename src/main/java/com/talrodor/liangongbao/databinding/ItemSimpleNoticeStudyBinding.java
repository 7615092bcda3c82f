/*
 * Binds the item_simple_notice_study layout, which matches the simple notice binding plus a
 * RelativeLayout child looked up by the id container. As in that binding, rl is the root itself
 * and not a found view. bind therefore checks six ids, and the missing-view message can name any
 * of them but never the root.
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
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ItemSimpleNoticeStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike rl, this comes from findViewById, so it is whatever view under the root carries the
   * container id, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemSimpleNoticeStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View line, @NonNull LinearLayout ll,
      @NonNull TextView publisher, @NonNull RelativeLayout rl, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.ll = ll;
    this.publisher = publisher;
    this.rl = rl;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleNoticeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleNoticeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_notice_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleNoticeStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If container is found but line is not, id is R.id.line at the break, so the exception
      // names line, and the four later lookups and the root cast are skipped.
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = (TextView) rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, leaving id unchanged; a root that is not a
      // RelativeLayout throws ClassCastException here before time and title are checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time here, so rootView and rl end up as the
      // same object.
      return new ItemSimpleNoticeStudyBinding((RelativeLayout) rootView, container, line, ll,
          publisher, rl, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
