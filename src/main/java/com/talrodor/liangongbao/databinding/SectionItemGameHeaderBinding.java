/*
 * Binds the section_item_game_header layout. The FrameLayout root is also exposed as
 * gameContainer, alongside a RecyclerView, a ConstraintLayout named top, two TextViews and a plain
 * View. inflate builds the tree and calls bind, which resolves the children in order and throws
 * for the first one missing. The IDs recyclerView, tv_ac_name and tv_game_more are the same
 * constants used by the consult header binding. Each bind searches only the root it is given.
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

public final class SectionItemGameHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root directly, so it needs no null check.
   */
  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAcName;

  @NonNull
  public final TextView tvGameMore;

  @NonNull
  public final View viewGame;

  private SectionItemGameHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gameContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout top, @NonNull TextView tvAcName, @NonNull TextView tvGameMore,
      @NonNull View viewGame) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.recyclerView = recyclerView;
    this.top = top;
    this.tvAcName = tvAcName;
    this.tvGameMore = tvGameMore;
    this.viewGame = viewGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params. Attaching is done afterwards, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.section_item_game_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemGameHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any ID is assigned. A root of another type therefore throws
      // ClassCastException before any lookup runs.
      FrameLayout gameContainer = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      // Because findViewById searches the whole subtree, top can be nested anywhere under the
      // root. Only the first match is returned.
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_ac_name;
      TextView tvAcName = rootView.findViewById(id);
      if (tvAcName == null) {
        break missingId;
      }

      id = R.id.tv_game_more;
      TextView tvGameMore = rootView.findViewById(id);
      if (tvGameMore == null) {
        break missingId;
      }

      id = R.id.view_game;
      // Typed as plain View, so any view class with the view_game ID satisfies this check.
      View viewGame = rootView.findViewById(id);
      if (viewGame == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The root fills both the rootView and gameContainer
      // slots.
      return new SectionItemGameHeaderBinding((FrameLayout) rootView, gameContainer, recyclerView,
          top, tvAcName, tvGameMore, viewGame);
    }
    // Example: if view_game is the only missing child, the four earlier lookups pass, id holds
    // R.id.view_game, and the message ends with a name of the form package:id/view_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
