/*
 * Binds ModifyUserInfoActivity's profile-form views and routes taps on its rows, the submit button
 * and the toolbar back button to that activity. The constructor looks up each view by id in a root
 * view and stores it in the matching activity field. Every clickable view gets a debouncing
 * listener that calls the single onViewClicked(v), so that method tells the rows apart by the view
 * passed in. The clickable views are also kept in this class's own fields so that unbind can
 * detach their listeners after clearing the activity's fields. unbind may run only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.BGAProgressBar;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
    private ModifyUserInfoActivity target;

    /**
     * Each of these nineteen fields holds a view that received a click listener, kept only so
     * unbind can remove that listener later. rl4, rl6 and rl3 appear only here and are not stored
     * on the activity.
     */
    private View viewRelaHead;

    private View viewRl10;

    private View viewRl11;

    private View viewRl12;

    private View viewRl13;

    private View viewRl14;

    private View viewRl15;

    private View viewRl16;

    private View viewRl17;

    private View viewRl19;

    private View viewRl17DetailAddress;

    private View viewMore;

    private View viewRlJkzk;

    private View viewRlGzdw;

    private View viewSubmit;

    private View viewToolbarBack;

    private View viewRl4;

    private View viewRl6;

    private View viewRl3;

    /**
     * Searches the activity's whole window by using its decor view as the root.
     */
    public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Order matters only in that `view` is reused: each clickable view is assigned to `view`,
     * saved in its own field, then given a listener before the next lookup overwrites `view`. Any
     * required id missing from the layout, or of the wrong class, makes the lookup throw during
     * construction.
     */
    public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // The progress bar is typed as the app's BGAProgressBar, so the layout element with this
        // id must be that class.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.rl1_progress, "field 'mProgressBar'", BGAProgressBar.class);
        // findRequiredView followed by castView is used for views that are both stored on the
        // activity and clickable. The description string names both uses for the error message if
        // the id is missing.
        target.mRela_head = Utils.castView(view = Utils.findRequiredView(source, R.id.rl2, "field 'mRela_head' and method 'onViewClicked'"), R.id.rl2, "field 'mRela_head'", RelativeLayout.class);
        viewRelaHead = view;
        // The listener forwards the clicked view itself, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRela_head_img = Utils.findRequiredViewAsType(source, R.id.rl2_img, "field 'mRela_head_img'", ImageView.class);
        // right_rl4_name is bound as an ImageView, unlike the other rl*_ fields nearby, which are
        // TextViews.
        target.right_rl4_name = Utils.findRequiredViewAsType(source, R.id.right_rl4_name, "field 'right_rl4_name'", ImageView.class);
        target.rl3_nickname = Utils.findRequiredViewAsType(source, R.id.rl3_nickname, "field 'rl3_nickname'", TextView.class);
        target.rl4_name = Utils.findRequiredViewAsType(source, R.id.rl4_name, "field 'rl4_name'", TextView.class);
        target.rl5_gender = Utils.findRequiredViewAsType(source, R.id.rl5_gender, "field 'rl5_gender'", TextView.class);
        target.rl6_mobile = Utils.findRequiredViewAsType(source, R.id.rl6_mobile, "field 'rl6_mobile'", TextView.class);
        target.rl7_birth = Utils.findRequiredViewAsType(source, R.id.rl7_birth, "field 'rl7_birth'", TextView.class);
        target.rl8_identity = Utils.findRequiredViewAsType(source, R.id.rl8_identity, "field 'rl8_identity'", TextView.class);
        target.rl9_identity_num = Utils.findRequiredViewAsType(source, R.id.rl9_identity_num, "field 'rl9_identity_num'", TextView.class);
        // From here through rl17, each numbered row is stored on the activity and made clickable,
        // and the text view beside it is bound without a listener.
        target.rl10 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl10, "field 'rl10' and method 'onViewClicked'"), R.id.rl10, "field 'rl10'", RelativeLayout.class);
        viewRl10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl10_nation = Utils.findRequiredViewAsType(source, R.id.rl10_nation, "field 'rl10_nation'", TextView.class);
        target.rl11 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl11, "field 'rl11' and method 'onViewClicked'"), R.id.rl11, "field 'rl11'", RelativeLayout.class);
        viewRl11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl11_zzmm = Utils.findRequiredViewAsType(source, R.id.rl11_zzmm, "field 'rl11_zzmm'", TextView.class);
        target.rl12 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl12, "field 'rl12' and method 'onViewClicked'"), R.id.rl12, "field 'rl12'", RelativeLayout.class);
        viewRl12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl12_zgxl = Utils.findRequiredViewAsType(source, R.id.rl12_zgxl, "field 'rl12_zgxl'", TextView.class);
        target.rl13 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl13, "field 'rl13' and method 'onViewClicked'"), R.id.rl13, "field 'rl13'", RelativeLayout.class);
        viewRl13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl14 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl14, "field 'rl14' and method 'onViewClicked'"), R.id.rl14, "field 'rl14'", RelativeLayout.class);
        viewRl14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl5 and rl7 are stored but get no click listener here, so taps on them reach
        // onViewClicked only if the activity adds a listener itself.
        target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
        target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rl7'", RelativeLayout.class);
        target.rl15 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl15, "field 'rl15' and method 'onViewClicked'"), R.id.rl15, "field 'rl15'", RelativeLayout.class);
        viewRl15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl16 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl16, "field 'rl16' and method 'onViewClicked'"), R.id.rl16, "field 'rl16'", RelativeLayout.class);
        viewRl16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl17 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl17, "field 'rl17' and method 'onViewClicked'"), R.id.rl17, "field 'rl17'", RelativeLayout.class);
        viewRl17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field rl18 is bound to the view with id rl8, not rl18. It is stored without a
        // listener.
        target.rl18 = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rl18'", RelativeLayout.class);
        // The field rl19 is bound to the view with id rl9, and that view's listener is tracked in
        // viewRl19.
        target.rl19 = Utils.castView(view = Utils.findRequiredView(source, R.id.rl9, "field 'rl19' and method 'onViewClicked'"), R.id.rl9, "field 'rl19'", RelativeLayout.class);
        viewRl19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The detail-address row has its own clickable layout, separate from rl17.
        target.rl17_detail_address = Utils.castView(view = Utils.findRequiredView(source, R.id.rl17_detail_address, "field 'rl17_detail_address' and method 'onViewClicked'"), R.id.rl17_detail_address, "field 'rl17_detail_address'", RelativeLayout.class);
        viewRl17DetailAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl13_czzh = Utils.findRequiredViewAsType(source, R.id.rl13_czzh, "field 'rl13_czzh'", TextView.class);
        target.rl14_gzsj = Utils.findRequiredViewAsType(source, R.id.rl14_gzsj, "field 'rl14_gzsj'", TextView.class);
        target.rl15_cyszd = Utils.findRequiredViewAsType(source, R.id.rl15_cyszd, "field 'rl15_cyszd'", TextView.class);
        target.rl16_hkszd = Utils.findRequiredViewAsType(source, R.id.rl16_hkszd, "field 'rl16_hkszd'", TextView.class);
        target.rl17_txdz = Utils.findRequiredViewAsType(source, R.id.rl17_txdz, "field 'rl17_txdz'", TextView.class);
        target.rl17_detail_txdz = Utils.findRequiredViewAsType(source, R.id.rl17_detail_txdz, "field 'rl17_detail_txdz'", TextView.class);
        target.rl_jkzk_tv = Utils.findRequiredViewAsType(source, R.id.rl_jkzk_tv, "field 'rl_jkzk_tv'", TextView.class);
        target.rl_gzdw_tv = Utils.findRequiredViewAsType(source, R.id.rl_gzdw_tv, "field 'rl_gzdw_tv'", TextView.class);
        // mMore is the view with id rl18. Taps on it go to the same onViewClicked as the other
        // rows.
        target.mMore = Utils.castView(view = Utils.findRequiredView(source, R.id.rl18, "field 'mMore' and method 'onViewClicked'"), R.id.rl18, "field 'mMore'", RelativeLayout.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_jkzk = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_jkzk, "field 'rl_jkzk' and method 'onViewClicked'"), R.id.rl_jkzk, "field 'rl_jkzk'", RelativeLayout.class);
        viewRlJkzk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_gzdw = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_gzdw, "field 'rl_gzdw' and method 'onViewClicked'"), R.id.rl_gzdw, "field 'rl_gzdw'", RelativeLayout.class);
        viewRlGzdw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit control is a TextView, and its taps share onViewClicked with the rows, so
        // submission is also decided inside that method by view id.
        target.submit = Utils.castView(view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'"), R.id.submit, "field 'submit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the activity in MockZhuAnInfoActivity_ViewBinding, this back button calls
        // onViewClicked(v) and not a separate no-argument method.
        target.mToolbarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'"), R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);

        // Views bound only for clicks use findRequiredView without castView, since no typed field
        // receives them.
        view = Utils.findRequiredView(source, R.id.rl4, "method 'onViewClicked'");
        viewRl4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Same pattern as rl4: click handling only, with the view kept in viewRl6 for unbind.
        view = Utils.findRequiredView(source, R.id.rl6, "method 'onViewClicked'");
        viewRl6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Same pattern again for rl3. It is the last lookup, so a missing rl3 id fails only after
        // all earlier fields have been assigned.
        view = Utils.findRequiredView(source, R.id.rl3, "method 'onViewClicked'");
        viewRl3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every activity field set by the constructor, then detaches every listener this
     * binding attached, so neither side keeps the other alive.
     */
    @Override
    public void unbind() {
        ModifyUserInfoActivity target = this.target;
        // Nulling target right after the check makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments mirror the constructor one for one. A field added there without being
        // cleared here would keep its view reachable from the activity after unbind.
        target.mProgressBar = null;
        target.mRela_head = null;
        target.mRela_head_img = null;
        target.right_rl4_name = null;
        target.rl3_nickname = null;
        target.rl4_name = null;
        target.rl5_gender = null;
        target.rl6_mobile = null;
        target.rl7_birth = null;
        target.rl8_identity = null;
        target.rl9_identity_num = null;
        target.rl10 = null;
        target.rl10_nation = null;
        target.rl11 = null;
        target.rl11_zzmm = null;
        target.rl12 = null;
        target.rl12_zgxl = null;
        target.rl13 = null;
        target.rl14 = null;
        target.rl5 = null;
        target.rl7 = null;
        target.rl15 = null;
        target.rl16 = null;
        target.rl17 = null;
        target.rl18 = null;
        target.rl19 = null;
        target.rl17_detail_address = null;
        target.rl13_czzh = null;
        target.rl14_gzsj = null;
        target.rl15_cyszd = null;
        target.rl16_hkszd = null;
        target.rl17_txdz = null;
        target.rl17_detail_txdz = null;
        target.rl_jkzk_tv = null;
        target.rl_gzdw_tv = null;
        target.mMore = null;
        target.rl_jkzk = null;
        target.rl_gzdw = null;
        target.submit = null;
        target.mToolbarBack = null;
        target.mToolbarTitle = null;

        // Listeners are removed through the saved views because the activity fields above are
        // already null. Skipping any pair leaves a listener that still calls into the activity.
        viewRelaHead.setOnClickListener(null);
        viewRelaHead = null;
        viewRl10.setOnClickListener(null);
        viewRl10 = null;
        viewRl11.setOnClickListener(null);
        viewRl11 = null;
        viewRl12.setOnClickListener(null);
        viewRl12 = null;
        viewRl13.setOnClickListener(null);
        viewRl13 = null;
        viewRl14.setOnClickListener(null);
        viewRl14 = null;
        viewRl15.setOnClickListener(null);
        viewRl15 = null;
        viewRl16.setOnClickListener(null);
        viewRl16 = null;
        viewRl17.setOnClickListener(null);
        viewRl17 = null;
        viewRl19.setOnClickListener(null);
        viewRl19 = null;
        viewRl17DetailAddress.setOnClickListener(null);
        viewRl17DetailAddress = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewRlJkzk.setOnClickListener(null);
        viewRlJkzk = null;
        viewRlGzdw.setOnClickListener(null);
        viewRlGzdw = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;

        // The click-only views rl4, rl6 and rl3 are reachable only through these fields, so this
        // is the only place their listeners are removed.
        viewRl4.setOnClickListener(null);
        viewRl4 = null;
        viewRl6.setOnClickListener(null);
        viewRl6 = null;
        viewRl3.setOnClickListener(null);
        viewRl3 = null;
    }
}
