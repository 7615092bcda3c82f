/*
 * Top-anchored variant: create stores the FragmentManager for show(), and TOP gravity keeps the
 * window at full width with its content's height.
 */
package com.talrodor.liangongbao.common.dialogFragment.basedialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

/** BaseBottomDialog shown at the top of the screen. */
public class TopDialog extends BaseBottomDialog {

    public static TopDialog create(FragmentManager manager) {
        TopDialog dialog = new TopDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }
}
