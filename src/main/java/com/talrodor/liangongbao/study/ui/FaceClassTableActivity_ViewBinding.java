/*
 * Binds FaceClassTableActivity's toolbar back icon, title, course list and empty-list text by id.
 * It searches either the window's decor view or a given root, and any missing or mistyped view
 * fails at once.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class FaceClassTableActivity_ViewBinding implements Unbinder {
    private FaceClassTableActivity target;

    public FaceClassTableActivity_ViewBinding(FaceClassTableActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FaceClassTableActivity_ViewBinding(FaceClassTableActivity target, View source) {
        this.target = target;

        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mFaceClassRv = Utils.findRequiredViewAsType(source, R.id.face_class_rv, "field 'mFaceClassRv'", RecyclerView.class);
        target.mNoClassTv = Utils.findRequiredViewAsType(source, R.id.no_class_tv, "field 'mNoClassTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FaceClassTableActivity target = this.target;
        // A second unbind throws, because the target is nulled on the first call before each field
        // is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.mFaceClassRv = null;
        target.mNoClassTv = null;
    }
}
