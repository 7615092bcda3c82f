/*
 * Binds the views of the check-in layout to the fields of CheckInClockInActivity and routes clicks
 * on the clock-in view to its onViewClicked. unbind releases both the fields and the listener.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class CheckInClockInActivity_ViewBinding implements Unbinder {
    private CheckInClockInActivity target;

    private View clockInView;

    /**
     * Searches from the activity's decor view, so the content view must already be set before this
     * runs.
     */
    public CheckInClockInActivity_ViewBinding(CheckInClockInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckInClockInActivity_ViewBinding(final CheckInClockInActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the requested
        // type. The quoted field name is used in that error.
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.class_address_des_tv, "field 'tvDistance'", TextView.class);
        target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager2.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.check_in, "field 'tvCheckIn'", TextView.class);
        target.tvCheckOut = Utils.findRequiredViewAsType(source, R.id.check_out, "field 'tvCheckOut'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_clockin, "field 'tvClockIn' and method 'onViewClicked'");
        target.tvClockIn = Utils.castView(view, R.id.tv_clockin, "field 'tvClockIn'", TextView.class);
        // The view is also held here so unbind can remove its listener once the target fields are
        // nulled.
        clockInView = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before the
        // previous one is processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckInClockInActivity target = this.target;
        // A cleared target means unbind already ran, so a repeated call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDistance = null;
        target.ivDistance = null;
        target.viewPager = null;
        target.tvDate = null;
        target.tvCheckIn = null;
        target.tvCheckOut = null;
        target.tvClockIn = null;

        clockInView.setOnClickListener(null);
        clockInView = null;
    }
}
