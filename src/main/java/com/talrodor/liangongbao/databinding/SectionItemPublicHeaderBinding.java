/*
 * Binds the section_item_public_header layout, whose root is a FrameLayout, to typed fields for a
 * RecyclerView, a ConstraintLayout, two TextViews and a plain View. The inflate overloads create
 * the tree and pass it to bind, which checks the children by id in a fixed order and throws on the
 * first one absent. publicCourseContainer and getRoot both refer to the same root FrameLayout, so
 * anything done to one is done to the other.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class SectionItemPublicHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout publicCourseContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAcName;

  @NonNull
  public final TextView tvGameMore;

  @NonNull
  public final View viewPublic;

  private SectionItemPublicHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout publicCourseContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout top, @NonNull TextView tvAcName, @NonNull TextView tvGameMore,
      @NonNull View viewPublic) {
    this.rootView = rootView;
    this.publicCourseContainer = publicCourseContainer;
    this.recyclerView = recyclerView;
    this.top = top;
    this.tvAcName = tvAcName;
    this.tvGameMore = tvGameMore;
    this.viewPublic = viewPublic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemPublicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemPublicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.section_item_public_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemPublicHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The container is the root itself rather than a child, so it needs no lookup and cannot be
      // reported missing. This cast runs before any id check, so a root that is not a FrameLayout
      // throws ClassCastException before a missing child could be named.
      FrameLayout publicCourseContainer = (FrameLayout) rootView;

      // Lookups run recyclerView, top, tv_ac_name, tv_game_more, then view_public; whichever id is
      // set just before a failed lookup is the one named in the exception.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_ac_name;
      TextView tvAcName = rootView.findViewById(R.id.tv_ac_name);
      if (tvAcName == null) {
        break missingId;
      }

      id = R.id.tv_game_more;
      TextView tvGameMore = rootView.findViewById(R.id.tv_game_more);
      if (tvGameMore == null) {
        break missingId;
      }

      id = R.id.view_public;
      // viewPublic is typed as View, so any widget carrying this id satisfies the check.
      View viewPublic = rootView.findViewById(R.id.view_public);
      if (viewPublic == null) {
        break missingId;
      }

      return new SectionItemPublicHeaderBinding((FrameLayout) rootView, publicCourseContainer,
          recyclerView, top, tvAcName, tvGameMore, viewPublic);
    }
    // The int id is resolved to its full resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
