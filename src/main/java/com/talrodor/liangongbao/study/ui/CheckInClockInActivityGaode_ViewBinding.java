/*
 * Binds the views of the check-in layout to the fields of CheckInClockInActivityGaode and routes
 * clicks on the clock-in view to its onViewClicked. unbind clears those fields and the listener
 * again.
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

public class CheckInClockInActivityGaode_ViewBinding implements Unbinder {
    private CheckInClockInActivityGaode target;

    private View clockInView;

    /**
     * Without an explicit root, the activity's decor view is searched, so the layout must already
     * be set.
     */
    public CheckInClockInActivityGaode_ViewBinding(CheckInClockInActivityGaode target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckInClockInActivityGaode_ViewBinding(final CheckInClockInActivityGaode target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw when an id is missing or has a different view type.
        // The description string names the field in that error.
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.class_address_des_tv, "field 'tvDistance'", TextView.class);
        target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager2.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.check_in, "field 'tvCheckIn'", TextView.class);
        target.tvCheckOut = Utils.findRequiredViewAsType(source, R.id.check_out, "field 'tvCheckOut'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_clockin, "field 'tvClockIn' and method 'onViewClicked'");
        target.tvClockIn = Utils.castView(view, R.id.tv_clockin, "field 'tvClockIn'", TextView.class);
        // The clock-in view is kept separately so unbind can detach the listener after the
        // target's fields are cleared.
        clockInView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckInClockInActivityGaode target = this.target;
        // A second unbind throws, because target is cleared on the first call.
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
