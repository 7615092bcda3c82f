/* Stand-in for StatusLayoutManager (not served): swaps a content view in its parent for a loading, empty or custom layout and back (the error layout is kept as configured; the callers show errors as custom layouts). */
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps views by putting the new one in the shown view's parent, at the same index and with the
 * same layout params; nothing changes while the shown view has no parent.
 */
public class StatusLayoutManager {
    private final Builder builder;
    private View current, emptyLayout, loadingLayout;

    private StatusLayoutManager(Builder builder) {
        this.builder = builder;
        current = builder.contentLayout;
    }

    /**
     * Inflating with a null root drops the XML root's layout params; show then gives the view the
     * params of the view it replaces.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(builder.contentLayout.getContext()).inflate(layoutId, null);
    }

    /** Puts the view where the shown one stands, with its layout params. */
    private void show(View view) {
        ViewGroup parent = (ViewGroup) current.getParent();
        if (view == current || parent == null) return;
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, index, params);
        current = view;
    }

    public View getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = builder.emptyLayout != null ? builder.emptyLayout : inflate(builder.emptyLayoutId);
            View child = builder.emptyClickViewId == 0 ? null : emptyLayout.findViewById(builder.emptyClickViewId);
            if (child != null) child.setOnClickListener(v -> {
                if (builder.listener != null) builder.listener.onEmptyChildClick(v);
            });
        }
        return emptyLayout;
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) loadingLayout = builder.loadingLayout != null ? builder.loadingLayout : inflate(builder.loadingLayoutId);
        show(loadingLayout);
    }

    public void showEmptyLayout() {
        show(getEmptyLayout());
    }

    public void showSuccessLayout() {
        show(builder.contentLayout);
    }

    /** Shows a fresh copy of this layout and returns it. */
    public View showCustomLayout(int customLayoutID) {
        View layout = inflate(customLayoutID);
        show(layout);
        return layout;
    }

    public static final class Builder {
        private final View contentLayout;
        /**
         * The error layout, its id and its click view id are stored but never read: unlike the
         * library, this stub has no showErrorLayout.
         */
        private View emptyLayout, errorLayout, loadingLayout;
        private int emptyLayoutId, errorLayoutId, loadingLayoutId, emptyClickViewId, errorClickViewId;
        private DefaultOnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutResId) {
            this.emptyLayout = null;
            this.emptyLayoutId = emptyLayoutResId;
            return this;
        }

        public Builder setErrorLayout(View errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutResId) {
            this.errorLayout = null;
            this.errorLayoutId = errorLayoutResId;
            return this;
        }

        public Builder setLoadingLayout(View loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder setLoadingLayout(int loadingLayoutResId) {
            this.loadingLayout = null;
            this.loadingLayoutId = loadingLayoutResId;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        public Builder setOnStatusChildClickListener(DefaultOnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
