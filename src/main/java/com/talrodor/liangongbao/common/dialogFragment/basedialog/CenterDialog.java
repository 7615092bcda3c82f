/*
 * Centered variant: create stores the FragmentManager that show() needs, and CENTER gravity makes
 * onStart narrow the window to 85% of the screen width.
 */
package com.talrodor.liangongbao.common.dialogFragment.basedialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

/** BaseBottomDialog shown at the center of the screen. */
public class CenterDialog extends BaseBottomDialog {

    public static CenterDialog create(FragmentManager manager) {
        CenterDialog dialog = new CenterDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
