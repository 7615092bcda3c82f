/*
 * Binds the item_simple_notice layout, a RelativeLayout root holding a plain View named line, a
 * LinearLayout and three text views. bind searches five ids and takes the rl field straight from
 * the root, so rl and getRoot return the same object.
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

public final class ItemSimpleNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemSimpleNoticeBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull TextView publisher, @NonNull RelativeLayout rl,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static ItemSimpleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by the addView call below, a null parent is acceptable only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_simple_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleNoticeBinding bind(@NonNull View rootView) {
    int id;
    // If line, ll and publisher are found but time is not, id at the break is R.id.time; the rl
    // assignment before it does not touch id, so the message still names time.
    missingId: {
      id = R.id.line;
      // Kept as a plain View, so this lookup needs no cast and accepts any widget class.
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

      // rl is not looked up by id but is the root cast to RelativeLayout, so it can never be
      // missing; for a root of another type this cast throws ClassCastException before the time
      // and title lookups run.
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

      return new ItemSimpleNoticeBinding((RelativeLayout) rootView, line, ll, publisher, rl, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
