/*
 * Connects the fragment's four @BindView fields to views in the inflated layout, and sets them
 * back to null on unbind.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ShanxiChapterExelListFragment_ViewBinding implements Unbinder {
  private ShanxiChapterExelListFragment target;

  public ShanxiChapterExelListFragment_ViewBinding(ShanxiChapterExelListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all four views.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.noSub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'noSub'", RelativeLayout.class);
    target.root_layout_frag_xiti = Utils.findRequiredViewAsType(source, R.id.root_layout_frag_xiti, "field 'root_layout_frag_xiti'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShanxiChapterExelListFragment target = this.target;
    // Because target is set to null here, a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.img = null;
    target.noSub = null;
    target.root_layout_frag_xiti = null;
  }
}
