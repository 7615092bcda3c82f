/*
 * Binds the recyclerView id of the exam-record screen to its mRecyclerView field, throwing if the
 * view is missing or is not a RecyclerView. unbind clears the field and throws if called a second
 * time.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class MoonExamRecordActivity_ViewBinding implements Unbinder {
    private MoonExamRecordActivity target;

    public MoonExamRecordActivity_ViewBinding(MoonExamRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoonExamRecordActivity_ViewBinding(MoonExamRecordActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoonExamRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
