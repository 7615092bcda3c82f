/*
 * Wraps a GridLayoutManager so that any Exception thrown by layout, detach, scrolling, focus
 * search or accessibility queries is caught instead of reaching RecyclerView. Each override calls
 * the superclass inside try/catch, logs only the method's name under tag "jqbl" (not the
 * exception), and returns 0 or null when a result is needed. The three-argument constructor fixes
 * the span count at 1, so the grid lays items out as a single column or row.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 捕获并记录布局、滚动及无障碍相关方法中抛出异常的GridLayoutManager。
 */
public class WrapContentLinearLayoutManager extends GridLayoutManager{
    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public WrapContentLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrapContentLinearLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * A one-column list, like LinearLayoutManager(context, orientation, reverseLayout).
     */
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the superclass throws here, the layout pass stops wherever it failed, so some
            // children may not be placed until the next layout.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Log.e("jqbl", "onLayoutChildren");
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        try {
            // Caught so that a failure while detaching does not propagate to RecyclerView's own
            // detach handling.
            super.onDetachedFromWindow(view, recycler);
        } catch (Exception e) {
            Log.e("jqbl", "onDetachedFromWindow");
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            Log.e("jqbl", "scrollVerticallyBy");
        }
        // Reached only after a caught exception; returning 0 reports that none of dy was consumed,
        // so RecyclerView treats this scroll step as hitting an edge.
        return 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            Log.e("jqbl", "scrollHorizontallyBy");
        }
        // Same as the vertical case: 0 pixels of dx are reported as scrolled after a failure.
        return 0;
    }

    @Override
    public View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.onFocusSearchFailed(focused, direction, recycler, state);
        } catch (Exception e) {
            Log.e("jqbl", "onFocusSearchFailed");
        }
        // Null means no view takes focus, the same result the superclass gives when the search
        // finds nothing.
        return null;
    }

    @Override
    public int getRowCountForAccessibility(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.getRowCountForAccessibility(recycler, state);
        } catch (Exception e) {
            Log.e("jqbl", "getRowCountForAccessibility");
        }
        // After a failure the list reports zero rows to accessibility services, e.g. a 20-item
        // one-column list would then report 0 rather than 20.
        return 0;
    }

    @Override
    public void onInitializeAccessibilityNodeInfoForItem(RecyclerView.Recycler recycler,
                                                         RecyclerView.State state,
                                                         View host, AccessibilityNodeInfoCompat info) {
        try {
            super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info);
        } catch (Exception e) {
            Log.e("jqbl", "onInitializeAccessibilityNodeInfoForItem");
        }
    }

    @Override
    public int getColumnCountForAccessibility(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.getColumnCountForAccessibility(recycler, state);
        } catch (Exception e) {
            Log.e("jqbl", "getColumnCountForAccessibility");
        }
        // Zero columns reported on failure; with the one-span constructor the superclass would
        // normally report 1.
        return 0;
    }

}
