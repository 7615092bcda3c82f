/*
 * Dialog whose content is any layout resource, configured through chained setters and shown by
 * show() on a stored FragmentManager. onCreateView applies the outside-touch setting, inflates
 * mLayoutRes and passes the view to the ViewListener to fill. onStart makes the window background
 * transparent and sets the dim, gravity and size from getGravity(). Every setting lives only in
 * fields, so the setters must run before show().
 */
package com.talrodor.liangongbao.common.dialogFragment.basedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog built from a layout resource: create(fragmentManager), then setLayoutRes, setViewListener
 * (fills the inflated view), setDimAmount, setCancelOutside, setTag, and show(). It sits at the
 * bottom of the screen; subclasses pick another gravity.
 */
public abstract class BaseBottomDialog extends DialogFragment {
    public interface ViewListener {
        void bindView(View view);
    }

    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;
    /**
     * Must be set before show(), because onCreateView inflates whatever id this holds.
     */
    private int mLayoutRes;
    /**
     * Window dim from 0 (none) to 1 (full black). onStart applies it.
     */
    private float mDimAmount = 0.2f;
    private boolean mCancelOutside = true;
    private String mTag = "BaseBottomDialog";

    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    protected BaseBottomDialog setFragmentManager(FragmentManager manager) {
        mFragmentManager = manager;
        return this;
    }

    public BaseBottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BaseBottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BaseBottomDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BaseBottomDialog setCancelOutside(boolean cancelOutside) {
        mCancelOutside = cancelOutside;
        return this;
    }

    public BaseBottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    /**
     * mFragmentManager is set only through setFragmentManager, which the subclasses' create
     * factories call, so an instance must come from one of them before show().
     */
    public BaseBottomDialog show() {
        // a reply may arrive while another screen is in front (state saved): show it all the same
        mFragmentManager.beginTransaction().add(this, mTag).commitAllowingStateLoss();
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applied each time the view is created, so it overrides the default outside-touch
        // behaviour of the dialog.
        getDialog().setCanceledOnTouchOutside(mCancelOutside);
        View view = inflater.inflate(mLayoutRes, container, false);
        if (mViewListener != null) {
            mViewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = mDimAmount;
        // Only CENTER narrows the width: on a 1080-pixel-wide screen a centered dialog is 918
        // pixels wide, while TOP and BOTTOM span the full width.
        params.width = getGravity() == Gravity.CENTER ? (int) (getResources().getDisplayMetrics().widthPixels * 0.85)
                : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = getGravity();
        window.setAttributes(params);
    }
}
