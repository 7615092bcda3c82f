/*
 * Looks up MyCouponActivity's RecyclerView and LinearLayout container by id in a source view and
 * stores them in the activity's fields; unbind later nulls both fields.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

// ViewBinding implementation for MyCouponActivity.
public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target; // @Bind target.

    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        // Without an explicit source, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here rather than leaving the field null.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // Clearing this.target makes unbind one-shot, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.container = null;
    }
}
