/*
 * Binds the toolbar title and list views into OnlineExamActivity's fields by id, and clears them
 * again on unbind.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class OnlineExamActivity_ViewBinding implements Unbinder {
    private OnlineExamActivity target;

    public OnlineExamActivity_ViewBinding(OnlineExamActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public OnlineExamActivity_ViewBinding(OnlineExamActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another type.
        target.toobarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toobarTitle'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OnlineExamActivity target = this.target;
        // Because target is cleared after the first unbind, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobarTitle = null;
        target.mRv = null;
    }
}
