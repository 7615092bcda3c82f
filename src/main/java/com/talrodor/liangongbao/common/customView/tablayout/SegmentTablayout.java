/*
 * A horizontal LinearLayout that setTabData fills with one tab per title, each of equal width
 * inside a rounded frame. One index marks the current tab. Clicks update it and then report to the
 * listener, and updateTabs paints the current tab filled with white text and the others clear with
 * coloured text.
 */
package com.talrodor.liangongbao.common.customView.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

/**
 * Segmented control: one equal-width tab per title (layout_tab_segment), the selected one filled.
 */
public class SegmentTablayout extends LinearLayout {
    /**
     * The one colour used for the frame stroke, the selected fill and the unselected text.
     */
    private static final int SELECTED = Color.parseColor("#1E5ADC");
    private String[] mTitles = new String[0];
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTablayout(Context context) {
        this(context, null);
    }

    public SegmentTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        // The stroke is 1dp wide, but never thinner than 1px on low-density screens.
        frame.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), SELECTED);
        frame.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(frame);
    }

    public void setTabData(String[] titles) {
        // Null titles give no tabs; each call throws away the old tabs and builds new ones.
        mTitles = titles == null ? new String[0] : titles;
        removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_segment, this, false);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(mTitles[i]);
            // The message tip in each tab layout is always hidden here.
            tab.findViewById(R.id.rtv_msg_tip).setVisibility(GONE);
            final int position = i;
            tab.setOnClickListener(v -> {
                // Tapping the current tab only reports a reselect. Another tab is selected first
                // and reported after, so the listener sees the new state.
                if (mCurrentTab == position) {
                    if (mListener != null) mListener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            });
            // Width 0 with weight 1 splits the width equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The current index survives a rebuild if it still fits; for example, index 3 with two new
        // titles falls back to 0.
        if (mCurrentTab >= mTitles.length) mCurrentTab = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Does not notify the listener and does not check the range; an index with no tab leaves every
     * tab unselected.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setBackgroundColor(selected ? SELECTED : Color.TRANSPARENT);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setTextColor(selected ? Color.WHITE : SELECTED);
        }
    }
}
