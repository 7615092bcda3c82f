/*
 * Finds LiveInfoActivity's eighteen annotated views under a root view and assigns them to its
 * fields. Clicks on the back arrow, the reminder button and the replay image go to onViewClicked
 * with the clicked view, which switches on its id. unbind nulls the same fields, detaches the
 * three listeners and throws if called twice.
 */
package com.talrodor.liangongbao.ui.activity.live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class LiveInfoActivity_ViewBinding implements Unbinder {
    private LiveInfoActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View toolbarBackView;
    private View buttonView;
    private View backPlayView;

    public LiveInfoActivity_ViewBinding(LiveInfoActivity target) {
        // The decor view is the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public LiveInfoActivity_ViewBinding(final LiveInfoActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split so the same view can also get a listener. A missing id fails
        // with a message naming the field and method.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view so the shared onViewClicked can tell the three sources
                // apart by id.
                target.onViewClicked(clicked);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_Cover, "field 'ivCover'", ImageView.class);
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
        target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.tvTipTime = Utils.findRequiredViewAsType(source, R.id.tv_tip_time, "field 'tvTipTime'", TextView.class);
        // The reminder button uses the same pattern and the same handler as the back arrow.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        /**
         * 底部开播提醒
         */
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvTipTimeo = Utils.findRequiredViewAsType(source, R.id.tv_tip_timeo, "field 'tvTipTimeo'", TextView.class);


        target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
        target.ll_people = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'll_people'", LinearLayout.class);
        // The replay image is the third source routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back_play, "field 'iv_back_play' and method 'onViewClicked'");
        target.iv_back_play = Utils.castView(view, R.id.iv_back_play, "field 'iv_back_play'", ImageView.class);
        backPlayView = view;
        // Debouncing drops rapid repeat clicks, which keeps a double tap from requesting the
        // config twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LiveInfoActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit already-nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field order matches the constructor. A field added there must also be cleared here.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.ivCover = null;
        target.llTip = null;
        target.tvTitle = null;
        target.tvTeacher = null;
        target.tvQualification = null;
        target.tvTime = null;
        target.tvDuration = null;
        target.tvPeople = null;
        target.tvIntroduction = null;
        target.tvTipTime = null;
        target.button = null;
        target.llBottom = null;
        target.tvTipTimeo = null;
        target.ll_duration = null;
        target.ll_people = null;
        target.iv_back_play = null;

        // Detaching the listeners drops the captured activity reference held by each anonymous
        // listener.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
        backPlayView.setOnClickListener(null);
        backPlayView = null;
    }
}
