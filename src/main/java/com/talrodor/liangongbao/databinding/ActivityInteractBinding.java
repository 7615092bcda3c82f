/*
 * Binds the activity_interact layout to typed fields. inflate creates the view tree, and bind
 * resolves its required children by id, wrapping the subtree with id re in a
 * LayoutExeAnalyzeLayoutBinding. Unlike the other fields, container is not searched for: bind
 * takes it from the root view itself, so container and getRoot refer to the same RelativeLayout. A
 * binding exists only when each looked-up view is present; otherwise bind throws naming the first
 * absent id.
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

public final class ActivityInteractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to it, so there is no id lookup for it
   * and it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView nextRight;

  /**
   * A nested binding over the included subtree; its own bind checks the views inside it.
   */
  @NonNull
  public final LayoutExeAnalyzeLayoutBinding re;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityInteractBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView left, @NonNull TextView leftTime,
      @NonNull TextView nextRight, @NonNull LayoutExeAnalyzeLayoutBinding re,
      @NonNull TextView testTitle, @NonNull RelativeLayout titleBar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.left = left;
    this.leftTime = leftTime;
    this.nextRight = nextRight;
    this.re = re;
    this.testTitle = testTitle;
    this.titleBar = titleBar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interact, parent, false);
    // Precondition: a true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // No break comes before the first id assignment below, so id is always set when the throw
    // after this block is reached.
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any view is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = rootView.findViewById(id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.next_right;
      TextView nextRight = rootView.findViewById(id);
      if (nextRight == null) {
        break missingId;
      }

      id = R.id.re;
      View re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }
      // Runs before test_title and the later lookups, so a fault inside the included layout is
      // raised from this call before those ids are checked.
      LayoutExeAnalyzeLayoutBinding binding_re = LayoutExeAnalyzeLayoutBinding.bind(re);

      id = R.id.test_title;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityInteractBinding((RelativeLayout) rootView, container, left, leftTime,
          nextRight, binding_re, testTitle, titleBar, toolbarBack, toolbarTitle);
    }
    // id names the first absent view. When left_time is missing, the message carries its resource
    // name, and later views such as re are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
