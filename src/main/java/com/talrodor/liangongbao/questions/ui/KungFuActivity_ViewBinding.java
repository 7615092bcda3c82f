/*
 * Binds KungFuActivity's four views from the layout and clears them in unbind; a missing or
 * mistyped view throws at bind time, and a second unbind throws.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class KungFuActivity_ViewBinding implements Unbinder {
    private KungFuActivity target;

    public KungFuActivity_ViewBinding(KungFuActivity target) {
        // Looks the views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public KungFuActivity_ViewBinding(KungFuActivity target, View source) {
        this.target = target;

        target.mKungFuCount = Utils.findRequiredViewAsType(source, R.id.kung_fu_count, "field 'mKungFuCount'", TextView.class);
        target.mPBotIv = Utils.findRequiredViewAsType(source, R.id.p_bot_iv, "field 'mPBotIv'", ImageView.class);
        target.mProgressIv = Utils.findRequiredViewAsType(source, R.id.p_cover_iv, "field 'mProgressIv'", ImageView.class);
        target.mPercentTv = Utils.findRequiredViewAsType(source, R.id.percent_tv, "field 'mPercentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        KungFuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released once unbound.
        target.mKungFuCount = null;
        target.mPBotIv = null;
        target.mProgressIv = null;
        target.mPercentTv = null;
    }
}
