/*
 * Callback types through which a dialog hands itself to listeners for building its child view,
 * clicks and dismissal, plus dismiss() to close it.
 */
package com.talrodor.liangongbao.common.customView.dialog;

import android.view.View;

public interface IDialog {

    interface OnBuildListener {
        /**
         * @param view         布局
         * @param layoutResRes 布局Id
         */
        void onBuildChildView(IDialog dialog, View view, int layoutResRes);
    }


    interface OnClickListener {
        void onClick(IDialog dialog);
    }

    /**
     * dialog消失后监听
     */
    interface OnDismissListener {
        void onDismiss(IDialog dialog);
    }

    void dismiss();
}
