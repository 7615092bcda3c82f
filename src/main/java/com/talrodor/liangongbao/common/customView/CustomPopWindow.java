/*
 * Wraps a PopupWindow that can only be built through PopupWindowBuilder: the builder's setters
 * fill the private fields, and create() builds the window. With dimming on and an Activity
 * context, the host window's alpha drops when create() runs. The dismiss listener sets it back to
 * 1.0 before calling the caller's own listener. Callers then show the result with showAsDropDown
 * and close it with dissmiss.
 */
package com.talrodor.liangongbao.common.customView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built through PopupWindowBuilder. With background dimming on, the host window's alpha
 * is lowered while the popup shows and restored when it closes.
 */
public class CustomPopWindow {
    private final Context mContext;
    private View mContentView;
    private boolean mFocusable = true;
    private boolean mOutsideTouchable = true;
    private boolean mBackgroundDark;
    /**
     * The host window alpha used while dimmed; 0.7 unless setBgDarkAlpha changes it.
     */
    private float mBgDarkAlpha = 0.7f;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    /**
     * Set only when dimming was applied; the dismiss listener uses it to decide whether there is
     * an alpha to restore.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // The popup sizes itself to its content.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(mFocusable);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        // A background is needed for outside touches to dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Dimming needs an Activity's window, so any other Context gets no dimming. It happens at
        // create time, not at show time, so the window stays dim from create() until the popup is
        // dismissed.
        if (mBackgroundDark && mContext instanceof Activity) {
            mWindow = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = mBgDarkAlpha;
            mWindow.setAttributes(params);
        }
        // The alpha is restored before the caller's listener runs, so that listener already sees a
        // fully opaque window.
        mPopupWindow.setOnDismissListener(() -> {
            if (mWindow != null) {
                WindowManager.LayoutParams params = mWindow.getAttributes();
                params.alpha = 1.0f;
                mWindow.setAttributes(params);
            }
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Each builder owns exactly one CustomPopWindow; every setter writes straight into that
     * instance's fields.
     */
    public static class PopupWindowBuilder {
        private final CustomPopWindow mPopWindow;

        public PopupWindowBuilder(Context context) {
            mPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mPopWindow.mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mPopWindow.mOutsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mPopWindow.mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mPopWindow.mBgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mPopWindow.mOnDismissListener = listener;
            return this;
        }

        /**
         * create() must come after the setters, because build() reads the fields as they are at
         * this moment.
         */
        public CustomPopWindow create() {
            return mPopWindow.build();
        }
    }
}
