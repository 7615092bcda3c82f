/*
 * Binds the section_item_game layout under a ConstraintLayout root, exposing one ImageView and
 * four TextViews. Both inflate overloads end in bind, which looks each child up once by ID. bind
 * stores the results and throws a NullPointerException naming the first child that is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class SectionItemGameBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which is also the type bind requires when it casts
   * the incoming view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameContent;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final TextView numagem;

  private SectionItemGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameContent, @NonNull TextView gameCount, @NonNull ImageView gameImg,
      @NonNull TextView gameTitle, @NonNull TextView numagem) {
    this.rootView = rootView;
    this.gameContent = gameContent;
    this.gameCount = gameCount;
    this.gameImg = gameImg;
    this.gameTitle = gameTitle;
    this.numagem = numagem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attaching, so the root element's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. With true, a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.section_item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemGameBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, so a break leaves the first missing child's ID for
    // the message below. The search order is game_content, game_count, game_img, game_title,
    // numagem.
    missingId: {
      id = R.id.game_content;
      TextView gameContent = rootView.findViewById(id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.game_count;
      TextView gameCount = rootView.findViewById(id);
      if (gameCount == null) {
        break missingId;
      }

      id = R.id.game_img;
      // A view with this ID that is not an ImageView makes this assignment throw
      // ClassCastException rather than take the missing-view path.
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.numagem;
      TextView numagem = rootView.findViewById(id);
      if (numagem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new SectionItemGameBinding((ConstraintLayout) rootView, gameContent, gameCount,
          gameImg, gameTitle, numagem);
    }
    // Example: if game_title is missing, the first three lookups succeed and the message ends with
    // a name of the form package:id/game_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
