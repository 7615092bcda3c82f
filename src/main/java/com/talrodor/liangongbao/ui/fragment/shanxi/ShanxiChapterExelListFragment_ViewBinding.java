/*
 * Binds and clears the fragment's three @BindView fields. The constructor finds each view by id
 * inside the inflated source view, and unbind sets those fields back to null.
 */
package com.talrodor.liangongbao.ui.fragment.shanxi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class ShanxiChapterExelListFragment_ViewBinding implements Unbinder {
    private ShanxiChapterExelListFragment target;

    public ShanxiChapterExelListFragment_ViewBinding(ShanxiChapterExelListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an IllegalStateException if the id is absent or the
        // view has another class, and the quoted text names the field in that message.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.noSub = Utils.findRequiredViewAsType(source, R.id.no_sub, "field 'noSub'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShanxiChapterExelListFragment target = this.target;
        // A second unbind fails here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.img = null;
        target.noSub = null;
    }
}
