/*
 * Reports taps on tabs: onTabSelect when a different tab is chosen, onTabReselect when the current
 * one is tapped again.
 */
package com.talrodor.liangongbao.common.customView.tablayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
