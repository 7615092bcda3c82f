/*
 * Binds the item_game layout, giving direct access to its image and three text views. inflate
 * builds the tree and passes it to bind. bind looks up game_content, game_count, game_img and
 * game_title in that order, and either returns a holder with all four non-null or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameContent;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gameTitle;

  /**
   * Private; bind is the only caller and passes it only children that have passed their null
   * checks.
   */
  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull TextView gameContent,
      @NonNull TextView gameCount, @NonNull ImageView gameImg, @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.gameContent = gameContent;
    this.gameCount = gameCount;
    this.gameImg = gameImg;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView below so the returned binding always wraps the new root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if game_count and game_title are both absent, the break fires at game_count and
      // the message names only that id.
      id = R.id.game_content;
      TextView gameContent = (TextView) rootView.findViewById(id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.game_count;
      TextView gameCount = (TextView) rootView.findViewById(id);
      if (gameCount == null) {
        break missingId;
      }

      id = R.id.game_img;
      ImageView gameImg = (ImageView) rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = (TextView) rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      return new ItemGameBinding((LinearLayout) rootView, gameContent, gameCount, gameImg,
          gameTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
