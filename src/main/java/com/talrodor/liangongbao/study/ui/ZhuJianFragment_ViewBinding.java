/*
 * Finds six views by id, in a fixed order, and makes a debounced click on each one call the
 * fragment's onViewClicked. The base binding sets up the inherited views first. unbind detaches
 * this class's listeners before handing over to the base unbind.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

/**
 * Binds the six click targets of ZhuJianFragment's @OnClick to onViewClicked; the base binding
 * handles the views inherited from BaseHomeFragment.
 */
public class ZhuJianFragment_ViewBinding extends BaseHomeFragment_ViewBinding {
    private ZhuJianFragment target;

    /**
     * Slot i holds the view for ids[i], so the array must be at least as long as the id list: six
     * ids need six slots.
     */
    private final View[] views = new View[6];

    public ZhuJianFragment_ViewBinding(final ZhuJianFragment target, View source) {
        super(target, source);
        this.target = target;
        int[] ids = {R.id.class_name, R.id.online_test, R.id.iv_mock, R.id.change_role, R.id.tv_kefu, R.id.rl_right_share};
        for (int i = 0; i < ids.length; i++) {
            views[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            views[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Throwing here on a second unbind means super.unbind is not reached again through this
        // path.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(null);
            views[i] = null;
        }
        // The base binding is cleared last, after this class's own listeners.
        super.unbind();
    }
}
