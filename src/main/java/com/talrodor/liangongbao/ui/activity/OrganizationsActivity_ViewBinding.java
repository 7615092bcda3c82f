/*
 * Attaches the organizations screen's edit field, two tab labels with their underline views, and
 * the pager onto the activity's fields. It also sends taps on the two tab labels, the back row and
 * the invite view to onViewClicked. Each tab label is looked up once and used both as a field and
 * as a click source. All four clickable views are kept so unbind can remove their listeners, and
 * unbind may run only once.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class OrganizationsActivity_ViewBinding implements Unbinder {
    private OrganizationsActivity target;

    private View viewTvTab1;

    private View viewTvTab2;

    private View viewRlBack;

    private View viewToInvite;

    public OrganizationsActivity_ViewBinding(OrganizationsActivity target) {
        // The decor view is the root for every lookup, so the activity's layout must already be
        // inflated into the window before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrganizationsActivity_ViewBinding(final OrganizationsActivity target, View source) {
        this.target = target;

        View view;
        target.mSearchName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'mSearchName'", EditText.class);
        // A single required lookup serves both the field and the click binding; castView then
        // throws if the view is not a TextView, and the quoted field name appears in the message.
        view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'mTvTab1' and method 'onViewClicked'");
        target.mTvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'mTvTab1'", TextView.class);
        viewTvTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The underline views are stored as plain View, so no cast is needed and any view type in
        // the layout is accepted.
        target.mLineTab1 = Utils.findRequiredView(source, R.id.line_tab1, "field 'mLineTab1'");
        view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'mTvTab2' and method 'onViewClicked'");
        target.mTvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'mTvTab2'", TextView.class);
        viewTvTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLineTab2 = Utils.findRequiredView(source, R.id.line_tab2, "field 'mLineTab2'");
        // The pager must be a ViewPager or the cast throws, because the activity sets an adapter
        // and a page listener on it.
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // to_invite is kept only as a click source; the activity has no field for it, so only the
        // listener is attached here.
        view = Utils.findRequiredView(source, R.id.to_invite, "method 'onViewClicked'");
        viewToInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrganizationsActivity target = this.target;
        // Capturing target and then nulling it makes a repeated unbind throw instead of clearing
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchName = null;
        target.mTvTab1 = null;
        target.mLineTab1 = null;
        target.mTvTab2 = null;
        target.mLineTab2 = null;
        target.mVp = null;

        // Each anonymous listener holds the activity, so removing it from the view drops that
        // reference along with the nulled fields.
        viewTvTab1.setOnClickListener(null);
        viewTvTab1 = null;
        viewTvTab2.setOnClickListener(null);
        viewTvTab2 = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewToInvite.setOnClickListener(null);
        viewToInvite = null;
    }
}
