/*
 * Wires LiveInfoActivity to its layout the way ButterKnife bindings do. The constructor looks up
 * each required view by id under a source root, casts it, and assigns it to the activity's
 * package-visible field. The three clickable views also get debounced listeners that forward to
 * onViewClicked. unbind reverses this exactly once: it nulls every field, detaches the listeners,
 * and throws if it is called a second time.
 */
package com.talrodor.liangongbao.videoplay.live.ui;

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

    private View toolbarBackClick;
    private View buttonClick;
    private View ivBackPlayClick;

    public LiveInfoActivity_ViewBinding(LiveInfoActivity target) {
        // For an activity, the window's decor view serves as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Field assignment order does not matter, but every id must exist under source or construction
     * fails.
     */
    public LiveInfoActivity_ViewBinding(final LiveInfoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the description string names the field and method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        // The view is kept so unbind can detach its listener after the activity field has been
        // nulled.
        toolbarBackClick = view;
        // DebouncingOnClickListener handles a rapid second tap as a single click, so onViewClicked
        // does not run twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views use the combined lookup-and-cast helper and keep no extra reference.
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
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        buttonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvTipTimeo = Utils.findRequiredViewAsType(source, R.id.tv_tip_timeo, "field 'tvTipTimeo'", TextView.class);
        target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
        target.ll_people = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'll_people'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_play, "field 'iv_back_play' and method 'onViewClicked'");
        target.iv_back_play = Utils.castView(view, R.id.iv_back_play, "field 'iv_back_play'", ImageView.class);
        ivBackPlayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveInfoActivity target = this.target;
        // A null target means unbind already ran, so repeated calls fail loudly instead of passing
        // without effect.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the state check catches any later call, even if the code
        // below throws.
        this.target = null;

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

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer hold it after unbinding.
        toolbarBackClick.setOnClickListener(null);
        toolbarBackClick = null;
        buttonClick.setOnClickListener(null);
        buttonClick = null;
        ivBackPlayClick.setOnClickListener(null);
        ivBackPlayClick = null;
    }
}
