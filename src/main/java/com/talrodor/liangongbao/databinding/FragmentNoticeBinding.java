/*
 * Gives typed access to the fragment_notice layout's RecyclerView and refresh layout. inflate
 * builds the tree and defers to bind. bind requires both views and a LinearLayout root, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Notice fragment binding.
 */
public final class FragmentNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so only bind creates instances, once both views are known to be non-null.
     */
    private FragmentNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately below, so bind always gets the layout root. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoticeBinding bind(@NonNull View rootView) {
        int id;
        // recyclerView is looked up before refreshLayout, so when both are missing the message
        // names recyclerView. id is updated before each lookup, so it always matches the one that
        // failed.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
                if (refreshLayout != null) {
                    // The cast throws ClassCastException if the root of the tree is not a
                    // LinearLayout.
                    return new FragmentNoticeBinding((LinearLayout) rootView, recyclerView, refreshLayout);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
