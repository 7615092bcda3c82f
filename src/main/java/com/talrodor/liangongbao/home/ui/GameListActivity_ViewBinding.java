/*
 * Connects GameListActivity's mRvGame field to the RecyclerView with id rv in its layout, and
 * clears that field again on unbind.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class GameListActivity_ViewBinding implements Unbinder {
  private GameListActivity target;

  public GameListActivity_ViewBinding(GameListActivity target) {
    // With no root given, the lookup searches the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GameListActivity_ViewBinding(GameListActivity target, View source) {
    this.target = target;

    target.mRvGame = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvGame'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameListActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGame = null;
  }
}
