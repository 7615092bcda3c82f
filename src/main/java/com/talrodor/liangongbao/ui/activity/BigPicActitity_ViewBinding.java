/*
 * Binds the big-picture activity's image view to its mPic field and routes clicks on the back view
 * to the activity's no-argument onViewClicked. unbind undoes both, and the binding cannot be used
 * after that.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class BigPicActitity_ViewBinding implements Unbinder {
    private BigPicActitity target;

    private View backView;

    public BigPicActitity_ViewBinding(BigPicActitity actitity) {
        // With only the activity given, its window's decor view is the root that views are
        // searched under.
        this(actitity, actitity.getWindow().getDecorView());
    }

    public BigPicActitity_ViewBinding(final BigPicActitity target, View source) {
        this.target = target;

        target.mPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BigPicActitity target = this.target;
        // this.target is nulled before the fields are cleared, so a second unbind call throws here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPic = null;

        // The listener is removed so the view no longer keeps the activity reachable through the
        // anonymous class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
