/*
 * Wires MyCourseActivity's RecyclerView and seven tab TextViews by id from a source view, and
 * routes a click on any tab to the activity's onViewClicked. Each tab view is also kept in its own
 * field so that unbind can null the activity's references and detach every listener. unbind works
 * once and throws if called again.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

// ViewBinding implementation for MyCourseActivity.
public class MyCourseActivity_ViewBinding implements Unbinder {
    private MyCourseActivity target; // @Bind target.

    /**
     * One field per clickable tab, kept only so unbind can remove that view's listener and drop
     * the view.
     */
    private View view7f090af2;
    private View view7f090a11;
    private View view7f090a79;
    private View view7f090aef;
    private View view7f090a7a;
    private View view7f090b96;
    private View view7f090a84;

    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        // Defaults the search root to the window's decor view, so every id must exist in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView,
        // instead of leaving the field null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // Each tab is found first as a plain View and then cast, so a missing view and a wrong
        // type give separate errors naming the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_qita, "field 'tvQita' and method 'onViewClicked'");
        target.tvQita = Utils.castView(view, R.id.tv_qita, "field 'tvQita'", TextView.class);
        view7f090af2 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before handing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same find, cast, store and listen sequence repeats for each remaining tab. Each
        // listener passes the clicked view, so one handler serves all seven.
        view = Utils.findRequiredView(source, R.id.tv_daoxue, "field 'tvDaoxue' and method 'onViewClicked'");
        target.tvDaoxue = Utils.castView(view, R.id.tv_daoxue, "field 'tvDaoxue'", TextView.class);
        view7f090a11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jingjiang, "field 'tvJingjiang' and method 'onViewClicked'");
        target.tvJingjiang = Utils.castView(view, R.id.tv_jingjiang, "field 'tvJingjiang'", TextView.class);
        view7f090a79 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qianghua, "field 'tvQianghua' and method 'onViewClicked'");
        target.tvQianghua = Utils.castView(view, R.id.tv_qianghua, "field 'tvQianghua'", TextView.class);
        view7f090aef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jingxi, "field 'tvJingxi' and method 'onViewClicked'");
        target.tvJingxi = Utils.castView(view, R.id.tv_jingxi, "field 'tvJingxi'", TextView.class);
        view7f090a7a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tupo, "field 'tvTupo' and method 'onViewClicked'");
        target.tvTupo = Utils.castView(view, R.id.tv_tupo, "field 'tvTupo'", TextView.class);
        view7f090b96 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kaoqianyuce, "field 'tvKaoqianyuce' and method 'onViewClicked'");
        target.tvKaoqianyuce = Utils.castView(view, R.id.tv_kaoqianyuce, "field 'tvKaoqianyuce'", TextView.class);
        view7f090a84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // Clearing this.target first makes a repeated unbind fail here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's fields are cleared; references held elsewhere, such as the
        // activity's views array, still point to the TextViews.
        target.mRecyclerView = null;
        target.tvQita = null;
        target.tvDaoxue = null;
        target.tvJingjiang = null;
        target.tvQianghua = null;
        target.tvJingxi = null;
        target.tvTupo = null;
        target.tvKaoqianyuce = null;

        // Removing each listener drops the anonymous listener's hold on target, so these views no
        // longer keep the activity reachable.
        view7f090af2.setOnClickListener(null);
        view7f090af2 = null;
        view7f090a11.setOnClickListener(null);
        view7f090a11 = null;
        view7f090a79.setOnClickListener(null);
        view7f090a79 = null;
        view7f090aef.setOnClickListener(null);
        view7f090aef = null;
        view7f090a7a.setOnClickListener(null);
        view7f090a7a = null;
        view7f090b96.setOnClickListener(null);
        view7f090b96 = null;
        view7f090a84.setOnClickListener(null);
        view7f090a84 = null;
    }
}
